/*
 * Plain record for one history row: qiHao, predictor and play names, haoMa, an int status, an info
 * id and winHaoMa, each with a getter and setter. Nothing here parses the strings or compares
 * haoMa with winHaoMa, and the class gives no meaning to any status value. Fields start as null or
 * 0 and are not parcelled.
 */
package com.lansanex.yiboapp.entify;

public class PlanHistoryBean {
    private String qiHao;
    private String predictorName;
    private String playName;
    private String haoMa;
    private int status;
    private String infoId;
    private String winHaoMa;

    public String getQiHao() {
        return qiHao;
    }

    public void setQiHao(String qiHao) {
        this.qiHao = qiHao;
    }

    public String getPredictorName() {
        return predictorName;
    }

    public void setPredictorName(String predictorName) {
        this.predictorName = predictorName;
    }

    public String getPlayName() {
        return playName;
    }

    public void setPlayName(String playName) {
        this.playName = playName;
    }

    public String getHaoMa() {
        return haoMa;
    }

    public void setHaoMa(String haoMa) {
        this.haoMa = haoMa;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getInfoId() {
        return infoId;
    }

    public void setInfoId(String infoId) {
        this.infoId = infoId;
    }

    public String getWinHaoMa() {
        return winHaoMa;
    }

    public void setWinHaoMa(String winHaoMa) {
        this.winHaoMa = winHaoMa;
    }
}
