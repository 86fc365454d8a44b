/*
 * Plain data holder for one sport match result: ids, team and league names, per-period score
 * strings, start and creation times, and a display type. It has only getters and setters.
 * SportResultAdapter reads startTime and league for the row header. It writes type before putting
 * the same instance into a ResultContentAdapter list.
 */
package com.lansanex.yiboapp.data;

public class SportResultBean {
    /**
     * createTime and startTime are boxed Long, so they are null when never set; the adapter passes
     * startTime to Utils.formatTime.
     */
    private Long createTime;
    /**
     * gid, matchId and sportType are boxed Integer and stay null until set, so unboxing them into
     * int would throw NullPointerException.
     */
    private Integer gid;
    private String guestTeam;
    private String homeTeam;
    private String league;
    private Integer matchId;
    /**
     * Scores are stored as strings in pairs that share a period name and end in G or H. Nothing
     * here parses or checks them, so empty or non-numeric text passes through unchanged.
     */
    private String scoreFifthG;
    private String scoreFifthH;
    private String scoreFirstG;
    private String scoreFirstH;
    private String scoreFourthG;
    private String scoreFourthH;
    private String scoreFullG;
    private String scoreFullH;
    private String scoreH1G;
    private String scoreH1H;
    private String scoreH2G;
    private String scoreH2H;
    private String scoreSecondG;
    private String scoreSecondH;
    private String scoreThirdG;
    private String scoreThirdH;
    /**
     * sportType is kept apart from type; nothing in this class keeps the two consistent.
     */
    private Integer sportType;
    private Long startTime;

    /**
     * Primitive, so it reads 0 before any set, which equals the adapter's FT_TYPE. The adapter
     * overwrites it on each bind with 0 for ballType "FT" and 1 otherwise.
     */
    private int type;

    public int getType() {
        return type;
    }

    /**
     * Takes any int without a range check, though the adapter only writes 0 or 1.
     */
    public void setType(int type) {
        this.type = type;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public Integer getGid() {
        return gid;
    }

    public void setGid(Integer gid) {
        this.gid = gid;
    }

    public String getGuestTeam() {
        return guestTeam;
    }

    public void setGuestTeam(String guestTeam) {
        this.guestTeam = guestTeam;
    }

    public String getHomeTeam() {
        return homeTeam;
    }

    public void setHomeTeam(String homeTeam) {
        this.homeTeam = homeTeam;
    }

    public String getLeague() {
        return league;
    }

    public void setLeague(String league) {
        this.league = league;
    }

    public Integer getMatchId() {
        return matchId;
    }

    public void setMatchId(Integer matchId) {
        this.matchId = matchId;
    }

    public String getScoreFifthG() {
        return scoreFifthG;
    }

    public void setScoreFifthG(String scoreFifthG) {
        this.scoreFifthG = scoreFifthG;
    }

    public String getScoreFifthH() {
        return scoreFifthH;
    }

    public void setScoreFifthH(String scoreFifthH) {
        this.scoreFifthH = scoreFifthH;
    }

    public String getScoreFirstG() {
        return scoreFirstG;
    }

    public void setScoreFirstG(String scoreFirstG) {
        this.scoreFirstG = scoreFirstG;
    }

    public String getScoreFirstH() {
        return scoreFirstH;
    }

    public void setScoreFirstH(String scoreFirstH) {
        this.scoreFirstH = scoreFirstH;
    }

    public String getScoreFourthG() {
        return scoreFourthG;
    }

    public void setScoreFourthG(String scoreFourthG) {
        this.scoreFourthG = scoreFourthG;
    }

    public String getScoreFourthH() {
        return scoreFourthH;
    }

    public void setScoreFourthH(String scoreFourthH) {
        this.scoreFourthH = scoreFourthH;
    }

    /**
     * Like the other score getters, this returns the stored string or null, with no default.
     */
    public String getScoreFullG() {
        return scoreFullG;
    }

    public void setScoreFullG(String scoreFullG) {
        this.scoreFullG = scoreFullG;
    }

    public String getScoreFullH() {
        return scoreFullH;
    }

    public void setScoreFullH(String scoreFullH) {
        this.scoreFullH = scoreFullH;
    }

    public String getScoreH1G() {
        return scoreH1G;
    }

    public void setScoreH1G(String scoreH1G) {
        this.scoreH1G = scoreH1G;
    }

    public String getScoreH1H() {
        return scoreH1H;
    }

    public void setScoreH1H(String scoreH1H) {
        this.scoreH1H = scoreH1H;
    }

    public String getScoreH2G() {
        return scoreH2G;
    }

    public void setScoreH2G(String scoreH2G) {
        this.scoreH2G = scoreH2G;
    }

    public String getScoreH2H() {
        return scoreH2H;
    }

    public void setScoreH2H(String scoreH2H) {
        this.scoreH2H = scoreH2H;
    }

    public String getScoreSecondG() {
        return scoreSecondG;
    }

    public void setScoreSecondG(String scoreSecondG) {
        this.scoreSecondG = scoreSecondG;
    }

    public String getScoreSecondH() {
        return scoreSecondH;
    }

    public void setScoreSecondH(String scoreSecondH) {
        this.scoreSecondH = scoreSecondH;
    }

    public String getScoreThirdG() {
        return scoreThirdG;
    }

    public void setScoreThirdG(String scoreThirdG) {
        this.scoreThirdG = scoreThirdG;
    }

    public String getScoreThirdH() {
        return scoreThirdH;
    }

    public void setScoreThirdH(String scoreThirdH) {
        this.scoreThirdH = scoreThirdH;
    }

    public Integer getSportType() {
        return sportType;
    }

    public void setSportType(Integer sportType) {
        this.sportType = sportType;
    }

    /**
     * May return null if the source never provided a start time.
     */
    public Long getStartTime() {
        return startTime;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }
}
