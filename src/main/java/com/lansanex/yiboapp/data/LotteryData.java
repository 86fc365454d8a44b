/*
 * Holds one lobby game entry and passes it between Android components as a Parcelable, ordered by
 * sortNo from largest to smallest. The Parcel constructor reads values in exactly the order
 * writeToParcel writes them, so the two must always change together. The generic rules list and
 * the nested subData entries are not parceled field by field. Instead they cross the Parcel as
 * Gson JSON strings, which lets subData hold further LotteryData without recursive parceling.
 */
package com.lansanex.yiboapp.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lansanex.yiboapp.entify.BcLotteryPlay;

import java.util.ArrayList;
import java.util.List;

/**
 * 大厅中的一个游戏(彩种、真人、电子、体育...)，moduleCode 为分类，彩种分组时 subData 为组内彩种
 */
public class LotteryData implements Parcelable, Comparable<LotteryData> {

    private String code;
    /** 新版分组图标用的彩种代码 */
    private String code_v2;
    private String name;
    /** 彩种类型(时时彩 1，分分彩 2，PK10 3，快三 4 ...) */
    private int lotType;
    /** 1 官方，2 信用 */
    private Integer lotVersion;
    private String lotteryIcon;
    private String czCode;
    private String groupCode;
    private int moduleCode;
    private int isListGame;
    private boolean isPopFrame;
    private String forwardUrl;
    private String imgUrl;
    private String gameType;
    /**
     * Nullable. It crosses the Parcel through writeValue and readValue, so null survives, and
     * compareTo reads null as 0.
     */
    private Integer sortNo;
    /** 开奖间隔提前量(秒) */
    private Integer ago;
    private List<BcLotteryPlay> rules;
    /**
     * Group members when this entry is a group. It crosses the Parcel as JSON, so a null list is
     * still null after unparceling.
     */
    private ArrayList<LotteryData> subData;

    /**
     * Gson uses this no-argument constructor when it builds the subData entries from JSON in the
     * Parcel constructor.
     */
    public LotteryData() {
    }

    /**
     * Every read must match writeToParcel in position and type. One missing or extra read shifts
     * all later fields and corrupts them silently.
     */
    protected LotteryData(Parcel in) {
        code = in.readString();
        code_v2 = in.readString();
        name = in.readString();
        lotType = in.readInt();
        // readValue pairs with writeValue so that a null Integer comes back as null. writeInt
        // would fail when it unboxes a null.
        lotVersion = (Integer) in.readValue(Integer.class.getClassLoader());
        lotteryIcon = in.readString();
        czCode = in.readString();
        groupCode = in.readString();
        moduleCode = in.readInt();
        isListGame = in.readInt();
        // The boolean travels as one byte: 1 for true, 0 for false.
        isPopFrame = in.readByte() != 0;
        forwardUrl = in.readString();
        imgUrl = in.readString();
        gameType = in.readString();
        sortNo = (Integer) in.readValue(Integer.class.getClassLoader());
        ago = (Integer) in.readValue(Integer.class.getClassLoader());
        Gson gson = new Gson();
        // A null string from the Parcel makes Gson return null, so a list that was null when
        // written is null again here.
        rules = gson.fromJson(in.readString(), new TypeToken<List<BcLotteryPlay>>() {
        }.getType());
        subData = gson.fromJson(in.readString(), new TypeToken<ArrayList<LotteryData>>() {
        }.getType());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(code_v2);
        dest.writeString(name);
        dest.writeInt(lotType);
        dest.writeValue(lotVersion);
        dest.writeString(lotteryIcon);
        dest.writeString(czCode);
        dest.writeString(groupCode);
        dest.writeInt(moduleCode);
        dest.writeInt(isListGame);
        dest.writeByte((byte) (isPopFrame ? 1 : 0));
        dest.writeString(forwardUrl);
        dest.writeString(imgUrl);
        dest.writeString(gameType);
        dest.writeValue(sortNo);
        dest.writeValue(ago);
        Gson gson = new Gson();
        // The list is written as JSON text, or as null when it is absent. The constructor parses
        // it back with a TypeToken because the element type is generic.
        dest.writeString(rules == null ? null : gson.toJson(rules));
        dest.writeString(subData == null ? null : gson.toJson(subData));
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    /**
     * Used by the Android framework to rebuild instances from a Parcel and to allocate typed
     * arrays.
     */
    public static final Creator<LotteryData> CREATOR = new Creator<LotteryData>() {
        @Override
        public LotteryData createFromParcel(Parcel in) {
            return new LotteryData(in);
        }

        @Override
        public LotteryData[] newArray(int size) {
            return new LotteryData[size];
        }
    };

    /**
     * 按排序号从大到小
     */
    @Override
    public int compareTo(LotteryData o) {
        // Example: this entry has sortNo 5 and the other has 9. Integer.compare(9, 5) returns 1,
        // so this entry sorts after the one with 9. Two nulls compare equal.
        int a = sortNo == null ? 0 : sortNo;
        int b = o.sortNo == null ? 0 : o.sortNo;
        return Integer.compare(b, a);
    }

    public String getCode() {
        return code;
    }

    public String getCode_v2() {
        return code_v2;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getLotType() {
        return lotType;
    }

    public void setLotType(int lotType) {
        this.lotType = lotType;
    }

    public Integer getLotVersion() {
        return lotVersion;
    }

    public void setLotVersion(Integer lotVersion) {
        this.lotVersion = lotVersion;
    }

    public String getLotteryIcon() {
        return lotteryIcon;
    }

    public void setLotteryIcon(String lotteryIcon) {
        this.lotteryIcon = lotteryIcon;
    }

    public String getCzCode() {
        return czCode;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public int getModuleCode() {
        return moduleCode;
    }

    public int getIsListGame() {
        return isListGame;
    }

    public boolean isPopFrame() {
        return isPopFrame;
    }

    public String getForwardUrl() {
        return forwardUrl;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getGameType() {
        return gameType;
    }

    public Integer getSortNo() {
        return sortNo;
    }

    public Integer getAgo() {
        return ago;
    }

    public List<BcLotteryPlay> getRules() {
        return rules;
    }

    public ArrayList<LotteryData> getSubData() {
        return subData;
    }
}
