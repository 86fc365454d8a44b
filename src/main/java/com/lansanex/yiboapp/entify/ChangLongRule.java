/*
 * Describes one rule entry: its lottery, play and number names and codes, a count, a type, an
 * issue number, a version and a nested Period of schedule data. It holds odds both as a list of
 * OddsEntity and as a string. Three long times default to -1, and isRuleClosing compares closeTime
 * with the device clock, so closeTime must be in epoch milliseconds for that check to mean
 * anything. A separate hasClosed flag is kept, and isRuleClosing does not consult it. The nested
 * OddsEntity defines value equality, so entries can be compared or hashed.
 */
package com.lansanex.yiboapp.entify;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

public class ChangLongRule {
    private String numCode;
    private String numName;
    private int cl;
    private int type;
    private String lotName;
    private String playCode;
    private String lotCode;
    private Period period;
    /**
     * List form of the odds, alongside the odds string below; the two are set independently, and
     * nothing here keeps them in step.
     */
    private List<OddsEntity> oddsArr;
    private String odds;
    private String qiHao;
    private String playName;
    private int lotVersion;
    private boolean hasClosed;
    /**
     * -1 marks a time not yet set; closeTime and nextOpenTime use the same default.
     */
    private long startTime = -1;
    private long closeTime = -1;

    public void setPeriod(Period period) {
        this.period = period;
    }

    public void setNumCode(String numCode) {
        this.numCode = numCode;
    }

    public void setPlayName(String playName) {
        this.playName = playName;
    }

    public void setNumName(String numName) {
        this.numName = numName;
    }

    public void setCl(int cl) {
        this.cl = cl;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setLotName(String lotName) {
        this.lotName = lotName;
    }

    public void setPlayCode(String playCode) {
        this.playCode = playCode;
    }

    public void setLotCode(String lotCode) {
        this.lotCode = lotCode;
    }

    public void setOddsArr(List<OddsEntity> oddsArr) {
        this.oddsArr = oddsArr;
    }

    public void setOdds(String odds) {
        this.odds = odds;
    }

    public void setQiHao(String qiHao) {
        this.qiHao = qiHao;
    }

    public void setLotVersion(int lotVersion) {
        this.lotVersion = lotVersion;
    }

    public Period getPeriod() {
        return period;
    }

    public String getNumCode() {
        return numCode;
    }

    public String getPlayName() {
        return playName;
    }

    public String getNumName() {
        return numName;
    }

    public int getCl() {
        return cl;
    }

    public int getType() {
        return type;
    }

    public String getLotName() {
        return lotName;
    }

    public String getPlayCode() {
        return playCode;
    }

    public String getLotCode() {
        return lotCode;
    }

    public List<OddsEntity> getOddsArr() {
        return oddsArr;
    }

    public String getOdds() {
        return odds;
    }

    public String getQiHao() {
        return qiHao;
    }

    public int getLotVersion() {
        return lotVersion;
    }

    /**
     * Schedule data for the rule. Every field is a String except fid, fsettlefid and fstatus, so
     * times and results stay as text and any parsing is left to the caller.
     */
    public static class Period {

        private int fid;
        private String flottostarttime;
        private String fpreviousresult;
        private String fsettlenumber;
        private String fnextperiod;
        /**
         * Capitalised, unlike its neighbours; under Gson's default naming the JSON key must be
         * ServerTime exactly.
         */
        private String ServerTime;
        private String fpreviousperiod;
        private int fsettlefid;
        private String fstarttime;
        private String fclosetime;
        private int fstatus;
        private String fnextstarttime;
        private String fsettletime;
        private String fnumberofperiod;
        private String fisstopseles;

        public void setFid(int fid) {
            this.fid = fid;
        }

        public void setFlottostarttime(String flottostarttime) {
            this.flottostarttime = flottostarttime;
        }

        public void setFpreviousresult(String fpreviousresult) {
            this.fpreviousresult = fpreviousresult;
        }

        public void setFsettlenumber(String fsettlenumber) {
            this.fsettlenumber = fsettlenumber;
        }

        public void setFnextperiod(String fnextperiod) {
            this.fnextperiod = fnextperiod;
        }

        public void setServerTime(String ServerTime) {
            this.ServerTime = ServerTime;
        }

        public void setFpreviousperiod(String fpreviousperiod) {
            this.fpreviousperiod = fpreviousperiod;
        }

        public void setFsettlefid(int fsettlefid) {
            this.fsettlefid = fsettlefid;
        }

        public void setFstarttime(String fstarttime) {
            this.fstarttime = fstarttime;
        }

        public void setFclosetime(String fclosetime) {
            this.fclosetime = fclosetime;
        }

        public void setFstatus(int fstatus) {
            this.fstatus = fstatus;
        }

        public void setFnextstarttime(String fnextstarttime) {
            this.fnextstarttime = fnextstarttime;
        }

        public void setFsettletime(String fsettletime) {
            this.fsettletime = fsettletime;
        }

        public void setFnumberofperiod(String fnumberofperiod) {
            this.fnumberofperiod = fnumberofperiod;
        }

        public void setFisstopseles(String fisstopseles) {
            this.fisstopseles = fisstopseles;
        }

        public int getFid() {
            return fid;
        }

        public String getFlottostarttime() {
            return flottostarttime;
        }

        public String getFpreviousresult() {
            return fpreviousresult;
        }

        public String getFsettlenumber() {
            return fsettlenumber;
        }

        public String getFnextperiod() {
            return fnextperiod;
        }

        public String getServerTime() {
            return ServerTime;
        }

        public String getFpreviousperiod() {
            return fpreviousperiod;
        }

        public int getFsettlefid() {
            return fsettlefid;
        }

        public String getFstarttime() {
            return fstarttime;
        }

        public String getFclosetime() {
            return fclosetime;
        }

        public int getFstatus() {
            return fstatus;
        }

        public String getFnextstarttime() {
            return fnextstarttime;
        }

        public String getFsettletime() {
            return fsettletime;
        }

        public String getFnumberofperiod() {
            return fnumberofperiod;
        }

        public String getFisstopseles() {
            return fisstopseles;
        }

    }

    /**
     * One selectable odds option; code and name map from the JSON keys d and N, while percent and
     * odd use their field names.
     */
    public static class OddsEntity {
        /**
         * Compares odd, selected, code and name, but not percent. Double.compare makes two NaN
         * odds equal and 0.0 differ from -0.0. This object's code and name must be non-null,
         * because they are dereferenced. Since selected is part of equality, toggling it changes
         * both equals and hashCode, so an entry must not be toggled while it sits in a HashSet or
         * serves as a HashMap key.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof OddsEntity)) return false;
            OddsEntity that = (OddsEntity) o;
            return Double.compare(that.odd, odd) == 0 &&
                    selected == that.selected &&
                    code.equals(that.code) &&
                    name.equals(that.name);
        }

        @Override
        public int hashCode() {
            // Hashes the same four fields that equals compares, so equal entries get equal hashes;
            // Objects.hash boxes odd and selected.
            return Objects.hash(code, name, odd, selected);
        }

        @SerializedName("d")
        private String code;

        @SerializedName("N")
        private String name;

        public String getCode() {
            return code;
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

        /**
         * This class has no setter for percent, so it stays 0 unless deserialization fills it.
         */
        public int getPercent() {
            return percent;
        }

        public double getOdd() {
            return odd;
        }

        public void setOdd(double odd) {
            this.odd = odd;
        }

        private int percent;
        private double odd;
        private boolean selected;

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }

    /**
     * A stored flag only, set through setClosed; it is not derived from the times below.
     */
    public boolean hasClosed() {
        return hasClosed;
    }

    public void setClosed(boolean hasClosed) {
        this.hasClosed = hasClosed;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getCloseTime() {
        return closeTime;
    }

    public void setCloseTime(long closeTime) {
        this.closeTime = closeTime;
    }

    public long getNextOpenTime() {
        return nextOpenTime;
    }

    public void setNextOpenTime(long nextOpenTime) {
        this.nextOpenTime = nextOpenTime;
    }

    private long nextOpenTime = -1;

    /**
     * True once closeTime is at or before the current time. A rule whose closeTime was never set
     * keeps -1, and -1 <= currentTimeMillis, so it counts as closing at once. The same holds for a
     * closeTime of 1000, one second past the epoch. hasClosed is not consulted.
     */
    public boolean isRuleClosing() {
        return closeTime <= System.currentTimeMillis();
    }
}
