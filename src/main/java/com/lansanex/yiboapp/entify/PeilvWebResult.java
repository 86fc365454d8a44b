/*
 * Carries one odds entry: ids and codes, current, maximum and minimum odds and their second-odds
 * counterparts, rakeback, plus selection fields such as isSelected, checkbox, inputMoney,
 * selectedPosSortWhenClick, firstIndex and secondIndex. It can be passed between Android
 * components as a Parcelable. Boxed fields that may be null are written after a presence byte and
 * booleans as one byte, so the Parcel constructor and writeToParcel must stay in step field by
 * field. The odds list and codesOfHelpNumbers are not parcelled and come back null after a round
 * trip.
 */
package com.lansanex.yiboapp.entify;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The fields are declared in several places among the accessors, so the parcel order, not the
 * declaration order, is what the two parcel methods must agree on.
 */
public class PeilvWebResult implements Parcelable {
    /**
     * A boxed Long, so it can be null. getId can return null, and a caller that unboxes it to long
     * would throw NullPointerException in that case.
     */
    private Long id;
    private int firstIndex;
    private int secondIndex;

    public int getFirstIndex() {
        return firstIndex;
    }

    public void setFirstIndex(int firstIndex) {
        this.firstIndex = firstIndex;
    }

    public int getSecondIndex() {
        return secondIndex;
    }

    public void setSecondIndex(int secondIndex) {
        this.secondIndex = secondIndex;
    }

    /**
     * Not written to the parcel, so an instance rebuilt by CREATOR has a null odds list. The
     * setter keeps the list passed in without copying it.
     */
    private List<HonestResult> odds;

    public List<HonestResult> getOdds() {
        return odds;
    }

    public void setOdds(List<HonestResult> odds) {
        this.odds = odds;
    }

    private String currentSelectPlayName;
    private String currentSelectPlayCode;

    public String getCurrentSelectPlayCode() {
        return currentSelectPlayCode;
    }

    public void setCurrentSelectPlayCode(String currentSelectPlayCode) {
        this.currentSelectPlayCode = currentSelectPlayCode;
    }

    public String getCurrentSelectPlayName() {
        return currentSelectPlayName;
    }

    public void setCurrentSelectPlayName(String currentSelectPlayName) {
        this.currentSelectPlayName = currentSelectPlayName;
    }

    public String getParentCode() {
        return parentCode;
    }

    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }

    /**
     * Declared after its accessors. It is parcelled after selectedPosSortWhenClick, between the
     * flag bytes and currentSelectPlayName.
     */
    private String parentCode;

    public int getSelectedPosSortWhenClick() {
        return selectedPosSortWhenClick;
    }

    public void setSelectedPosSortWhenClick(int selectedPosSortWhenClick) {
        this.selectedPosSortWhenClick = selectedPosSortWhenClick;
    }

    /**
     * Package-private, with a default of 0, so classes in the same package can read or change it
     * without the accessors. It is parcelled as a plain int.
     */
    int selectedPosSortWhenClick = 0;
    private String numName;
    private float currentOdds;
    private float currentSecondOdds;
    private float currentMinOdds;
    private float maxOdds;
    private float minOdds;
    private float secondMaxOdds;
    /**
     * Spelled with a lower-case "odds", and its accessors getSecondMinodds and setSecondMinodds
     * use the same spelling.
     */
    private float secondMinodds;
    private float rakeback;
    private int lotType;
    private String playCode;
    /**
     * lotVersion, sortNo, status, flag and stationId are boxed and may be null. Each one is
     * written after its own presence byte, and their getters can return null.
     */
    private Integer lotVersion;
    private Long sortNo;
    private Integer status;
    private Integer flag;
    private String code;
    private Long stationId;
    private String oddsName;// 说明

    public String[] getCodesOfHelpNumbers() {
        return codesOfHelpNumbers;
    }

    public void setCodesOfHelpNumbers(String[] codesOfHelpNumbers) {
        this.codesOfHelpNumbers = codesOfHelpNumbers;
    }

    /**
     * Package-private and never parcelled. The setter stores the same array reference without
     * copying it, and a parcelled copy has this field set to null.
     */
    String[] codesOfHelpNumbers;

    public PeilvWebResult() {
    }


    /**
     * Each boxed field is read as a presence byte first. If that byte is 0, the field is set to
     * null and the next field is read at once. For example, id == null takes a single 0 byte
     * before numName, while id == 7 takes a 1 byte followed by the long 7.
     */
    protected PeilvWebResult(Parcel in) {
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        numName = in.readString();
        currentOdds = in.readFloat();
        currentSecondOdds = in.readFloat();
        currentMinOdds = in.readFloat();
        maxOdds = in.readFloat();
        minOdds = in.readFloat();
        secondMaxOdds = in.readFloat();
        secondMinodds = in.readFloat();
        rakeback = in.readFloat();
        lotType = in.readInt();
        playCode = in.readString();
        if (in.readByte() == 0) {
            lotVersion = null;
        } else {
            lotVersion = in.readInt();
        }
        if (in.readByte() == 0) {
            sortNo = null;
        } else {
            sortNo = in.readLong();
        }
        if (in.readByte() == 0) {
            status = null;
        } else {
            status = in.readInt();
        }
        if (in.readByte() == 0) {
            flag = null;
        } else {
            flag = in.readInt();
        }
        code = in.readString();
        if (in.readByte() == 0) {
            stationId = null;
        } else {
            stationId = in.readLong();
        }
        // From here on, the read order jumps to fields declared near the end of the class
        // (inputMoney, number, itemName, helpNumber). This matches the write order in
        // writeToParcel.
        inputMoney = in.readFloat();
        number = in.readString();
        itemName = in.readString();
        helpNumber = in.readString();
        // Each boolean is one byte, and any nonzero byte reads as true. writeToParcel only ever
        // writes 1 or 0.
        checkbox = in.readByte() != 0;
        isSelected = in.readByte() != 0;
        appendTag = in.readByte() != 0;
        filterSpecialSuffix = in.readByte() != 0;
        oddsName = in.readString();
        // selectedPosSortWhenClick, parentCode, currentSelectPlayName, currentSelectPlayCode,
        // firstIndex and secondIndex come last in both methods, so new fields appended after
        // secondIndex in both places leave the existing layout unchanged.
        selectedPosSortWhenClick = in.readInt();
        parentCode = in.readString();
        currentSelectPlayName = in.readString();
        currentSelectPlayCode = in.readString();
        firstIndex = in.readInt();
        secondIndex = in.readInt();
    }

    /**
     * The flags argument is ignored. Every field except odds and codesOfHelpNumbers is written, in
     * an order the Parcel constructor reads back one for one.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The presence byte lets a null Long survive the trip: 0 alone stands for null, and 1 is
        // followed by the value. This avoids unboxing null, which would throw.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(id);
        }
        dest.writeString(numName);
        dest.writeFloat(currentOdds);
        dest.writeFloat(currentSecondOdds);
        dest.writeFloat(currentMinOdds);
        dest.writeFloat(maxOdds);
        dest.writeFloat(minOdds);
        dest.writeFloat(secondMaxOdds);
        dest.writeFloat(secondMinodds);
        dest.writeFloat(rakeback);
        dest.writeInt(lotType);
        dest.writeString(playCode);
        if (lotVersion == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(lotVersion);
        }
        if (sortNo == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(sortNo);
        }
        if (status == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(status);
        }
        if (flag == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(flag);
        }
        dest.writeString(code);
        if (stationId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(stationId);
        }
        dest.writeFloat(inputMoney);
        dest.writeString(number);
        dest.writeString(itemName);
        dest.writeString(helpNumber);
        // Parcel has no boolean writer in this form, so each flag is written as byte 1 for true
        // and 0 for false.
        dest.writeByte((byte) (checkbox ? 1 : 0));
        dest.writeByte((byte) (isSelected ? 1 : 0));
        dest.writeByte((byte) (appendTag ? 1 : 0));
        dest.writeByte((byte) (filterSpecialSuffix ? 1 : 0));
        dest.writeString(oddsName);
        dest.writeInt(selectedPosSortWhenClick);
        dest.writeString(parentCode);
        dest.writeString(currentSelectPlayName);
        dest.writeString(currentSelectPlayCode);
        dest.writeInt(firstIndex);
        dest.writeInt(secondIndex);
    }

    /**
     * Returns 0 because the written data holds only primitives and strings, with no file
     * descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable requires this static field to be named CREATOR. createFromParcel hands off to the
     * protected Parcel constructor, and newArray returns a null-filled array of the requested
     * size.
     */
    public static final Creator<PeilvWebResult> CREATOR = new Creator<PeilvWebResult>() {
        @Override
        public PeilvWebResult createFromParcel(Parcel in) {
            return new PeilvWebResult(in);
        }

        @Override
        public PeilvWebResult[] newArray(int size) {
            return new PeilvWebResult[size];
        }
    };

    public float getCurrentSecondOdds() {
        return currentSecondOdds;
    }

    public void setCurrentSecondOdds(float currentSecondOdds) {
        this.currentSecondOdds = currentSecondOdds;
    }

    public float getSecondMaxOdds() {
        return secondMaxOdds;
    }

    public void setSecondMaxOdds(float secondMaxOdds) {
        this.secondMaxOdds = secondMaxOdds;
    }

    public float getSecondMinodds() {
        return secondMinodds;
    }

    public void setSecondMinodds(float secondMinodds) {
        this.secondMinodds = secondMinodds;
    }

    /**
     * These package-private fields are declared after the parcel code, but they are parcelled in
     * the middle of the layout, right after stationId. Built with the no-arg constructor, they
     * start as null, false or 0.
     */
    String number;
    String itemName;
    String helpNumber;
    boolean checkbox;
    /**
     * default false
     */
    boolean isSelected;
    float inputMoney;
    boolean appendTag;
    boolean filterSpecialSuffix;

    public String getOddsName() {
        return oddsName;
    }

    public void setOddsName(String oddsName) {
        this.oddsName = oddsName;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getHelpNumber() {
        return helpNumber;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setHelpNumber(String helpNumber) {
        this.helpNumber = helpNumber;
    }

    public boolean isCheckbox() {
        return checkbox;
    }

    public void setCheckbox(boolean checkbox) {
        this.checkbox = checkbox;
    }

    public boolean isAppendTag() {
        return appendTag;
    }

    public void setAppendTag(boolean appendTag) {
        this.appendTag = appendTag;
    }

    public boolean isFilterSpecialSuffix() {
        return filterSpecialSuffix;
    }

    public void setFilterSpecialSuffix(boolean filterSpecialSuffix) {
        this.filterSpecialSuffix = filterSpecialSuffix;
    }

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * The setter for isSelected is named setSelected, and its getter is isSelected(). It assigns
     * the field directly without this., which works because the parameter has a different name.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public float getInputMoney() {
        return inputMoney;
    }

    public void setInputMoney(float inputMoney) {
        this.inputMoney = inputMoney;
    }

    public float getCurrentMinOdds() {
        return currentMinOdds;
    }

    public void setCurrentMinOdds(float currentMinOdds) {
        this.currentMinOdds = currentMinOdds;
    }

    public float getCurrentOdds() {
        return currentOdds;
    }

    public void setCurrentOdds(float currentOdds) {
        this.currentOdds = currentOdds;
    }

    /**
     * Returns the boxed id, which may be null, for example after a parcel round trip of an
     * instance whose id was never set.
     */
    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getNumName() {
        return this.numName;
    }

    public void setNumName(String numName) {
        this.numName = numName;
    }

    public float getMaxOdds() {
        return this.maxOdds;
    }

    public void setMaxOdds(float maxOdds) {
        this.maxOdds = maxOdds;
    }

    public float getMinOdds() {
        return this.minOdds;
    }

    public void setMinOdds(float minOdds) {
        this.minOdds = minOdds;
    }

    public float getRakeback() {
        return this.rakeback;
    }

    public void setRakeback(float rakeback) {
        this.rakeback = rakeback;
    }

    public int getLotType() {
        return this.lotType;
    }

    public void setLotType(int lotType) {
        this.lotType = lotType;
    }

    public String getPlayCode() {
        return this.playCode;
    }

    public void setPlayCode(String playCode) {
        this.playCode = playCode;
    }

    public Integer getLotVersion() {
        return this.lotVersion;
    }

    public void setLotVersion(Integer lotVersion) {
        this.lotVersion = lotVersion;
    }

    public Long getSortNo() {
        return this.sortNo;
    }

    public void setSortNo(Long sortNo) {
        this.sortNo = sortNo;
    }

    public Integer getStatus() {
        return this.status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getFlag() {
        return this.flag;
    }

    public void setFlag(Integer flag) {
        this.flag = flag;
    }

    public String getCode() {
        return this.code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Long getStationId() {
        return this.stationId;
    }

    public void setStationId(Long stationId) {
        this.stationId = stationId;
    }


}
