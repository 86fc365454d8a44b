/*
 * Describes one lottery play method as a tree: each play can hold child plays of the same type,
 * credit-play odds items and Data entries with odds and kickback per item. It implements
 * Parcelable so a whole tree can be passed between Android components. writeToParcel writes the
 * fields in a fixed order, and the Parcel constructor reads them back in that same order, going
 * down into children through CREATOR.
 */
package com.lansanex.yiboapp.entify;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

public class BcLotteryPlay implements Parcelable {
    private long id;
    private String name; // 玩法名称
    private String code; // 玩法代码
    private String parentCode; // 上级玩法代码
    private int lotType; // 彩种类型
    private int lotVersion; // 1 官方玩法 2 信用玩法
    private int status; // 2 为启用
    /**
     * Stored as given; this class sorts nothing by it.
     */
    private int sortNo;
    private String winExample; // 中奖举例
    private String detailDesc; // 玩法说明
    private String playMethod; // 玩法介绍
    /**
     * The three bet limits are whole numbers in longs, parcelled with writeLong and readLong.
     */
    private long minBetAmount; // 单注最低金额
    private long maxBetAmount; // 单注最高金额
    private long playMaxBetAmount; // 单期最高金额
    private List<BcLotteryPlay> children; // 下级玩法
    private List<PeilvWebResult> peilvs; // 信用玩法的赔率项
    private List<Data> data; // 六合彩玩法各项的赔率与返水

    /**
     * For code that fills the fields through setters; all lists start as null.
     */
    public BcLotteryPlay() {
    }

    /**
     * Sets only name and code; numbers stay 0 and lists stay null.
     */
    public BcLotteryPlay(String name, String code) {
        this.name = name;
        this.code = code;
    }

    /**
     * Must read in exactly the order writeToParcel writes; a field added or moved in one method
     * must be changed in the other, or every later value is read from the wrong place.
     */
    protected BcLotteryPlay(Parcel in) {
        id = in.readLong();
        name = in.readString();
        code = in.readString();
        parentCode = in.readString();
        lotType = in.readInt();
        lotVersion = in.readInt();
        status = in.readInt();
        sortNo = in.readInt();
        winExample = in.readString();
        detailDesc = in.readString();
        playMethod = in.readString();
        minBetAmount = in.readLong();
        maxBetAmount = in.readLong();
        playMaxBetAmount = in.readLong();
        // Each child is read through this class's own CREATOR, so nested levels come back at any
        // depth; a list written as null is read back as null.
        children = in.createTypedArrayList(BcLotteryPlay.CREATOR);
        // Requires PeilvWebResult to be Parcelable with a matching CREATOR.
        peilvs = in.createTypedArrayList(PeilvWebResult.CREATOR);
        data = in.createTypedArrayList(Data.CREATOR);
    }

    /**
     * Android calls createFromParcel to rebuild an instance; newArray returns an array of nulls of
     * the given size.
     */
    public static final Creator<BcLotteryPlay> CREATOR = new Creator<BcLotteryPlay>() {
        @Override
        public BcLotteryPlay createFromParcel(Parcel in) {
            return new BcLotteryPlay(in);
        }

        @Override
        public BcLotteryPlay[] newArray(int size) {
            return new BcLotteryPlay[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order sets the parcel layout: id, three strings, four ints, three strings, three
        // longs, then the children, peilvs and data lists.
        dest.writeLong(id);
        dest.writeString(name);
        dest.writeString(code);
        dest.writeString(parentCode);
        dest.writeInt(lotType);
        dest.writeInt(lotVersion);
        dest.writeInt(status);
        dest.writeInt(sortNo);
        dest.writeString(winExample);
        dest.writeString(detailDesc);
        dest.writeString(playMethod);
        dest.writeLong(minBetAmount);
        dest.writeLong(maxBetAmount);
        dest.writeLong(playMaxBetAmount);
        // writeTypedList calls writeToParcel on each child, so the whole subtree is written inside
        // this parcel.
        dest.writeTypedList(children);
        dest.writeTypedList(peilvs);
        dest.writeTypedList(data);
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getParentCode() {
        return parentCode;
    }

    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }

    public int getLotType() {
        return lotType;
    }

    public void setLotType(int lotType) {
        this.lotType = lotType;
    }

    public int getLotVersion() {
        return lotVersion;
    }

    public void setLotVersion(int lotVersion) {
        this.lotVersion = lotVersion;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getSortNo() {
        return sortNo;
    }

    public void setSortNo(int sortNo) {
        this.sortNo = sortNo;
    }

    public String getWinExample() {
        return winExample;
    }

    public void setWinExample(String winExample) {
        this.winExample = winExample;
    }

    public String getDetailDesc() {
        return detailDesc;
    }

    public void setDetailDesc(String detailDesc) {
        this.detailDesc = detailDesc;
    }

    public String getPlayMethod() {
        return playMethod;
    }

    public void setPlayMethod(String playMethod) {
        this.playMethod = playMethod;
    }

    public long getMinBetAmount() {
        return minBetAmount;
    }

    public void setMinBetAmount(long minBetAmount) {
        this.minBetAmount = minBetAmount;
    }

    public long getMaxBetAmount() {
        return maxBetAmount;
    }

    public void setMaxBetAmount(long maxBetAmount) {
        this.maxBetAmount = maxBetAmount;
    }

    public long getPlayMaxBetAmount() {
        return playMaxBetAmount;
    }

    public void setPlayMaxBetAmount(long playMaxBetAmount) {
        this.playMaxBetAmount = playMaxBetAmount;
    }

    public List<BcLotteryPlay> getChildren() {
        return children;
    }

    /**
     * Stores the list reference without copying it.
     */
    public void setChildren(List<BcLotteryPlay> children) {
        this.children = children;
    }

    public List<PeilvWebResult> getPeilvs() {
        return peilvs;
    }

    public void setPeilvs(List<PeilvWebResult> peilvs) {
        this.peilvs = peilvs;
    }

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    /**
     * One item's name, maximum odds and kickback, all kept as strings and not parsed here. It is
     * parcelled as three strings in the same order in both directions.
     */
    public static class Data implements Parcelable {
        private String numName; // 项目名称
        private String maxOdds; // 最高赔率
        private String kickback; // 返水

        public Data() {
        }

        /**
         * Reads numName, maxOdds, kickback in the order writeToParcel writes them.
         */
        protected Data(Parcel in) {
            numName = in.readString();
            maxOdds = in.readString();
            kickback = in.readString();
        }

        /**
         * Used by the outer class's createTypedArrayList to rebuild the data list.
         */
        public static final Creator<Data> CREATOR = new Creator<Data>() {
            @Override
            public Data createFromParcel(Parcel in) {
                return new Data(in);
            }

            @Override
            public Data[] newArray(int size) {
                return new Data[size];
            }
        };

        @Override
        public int describeContents() {
            // No file descriptors are written.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(numName);
            dest.writeString(maxOdds);
            dest.writeString(kickback);
        }

        public String getNumName() {
            return numName;
        }

        public void setNumName(String numName) {
            this.numName = numName;
        }

        public String getMaxOdds() {
            return maxOdds;
        }

        public void setMaxOdds(String maxOdds) {
            this.maxOdds = maxOdds;
        }

        public String getKickback() {
            return kickback;
        }

        public void setKickback(String kickback) {
            this.kickback = kickback;
        }
    }
}
