/*
 * Holds sport game data: a SportGameCount, a page count, header strings, and a table of games
 * stored as rows of strings.
 */
package com.lansanex.yiboapp.modle;

import com.lansanex.yiboapp.entify.SportGameCount;

import java.util.List;

public class SportBallBean {

    private SportGameCount gameCount;
    /**
     * Kept as text, so it must be parsed before use as a number.
     */
    private String pageCount;
    private List<String> headers;
    /**
     * Each inner list is one row; nothing here ties a row's length to the size of headers, so they
     * may differ.
     */
    private List<List<String>> games;

    public List<String> getHeaders() {
        return headers;
    }

    public void setHeaders(List<String> headers) {
        this.headers = headers;
    }

    public List<List<String>> getGames() {
        return games;
    }

    public void setGames(List<List<String>> games) {
        this.games = games;
    }

    public SportGameCount getGameCount() {
        return gameCount;
    }

    public void setGameCount(SportGameCount gameCount) {
        this.gameCount = gameCount;
    }

    public String getPageCount() {
        return pageCount;
    }

    public void setPageCount(String pageCount) {
        this.pageCount = pageCount;
    }
}
