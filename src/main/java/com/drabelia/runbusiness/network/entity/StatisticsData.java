/*
 * Holds three counts (month, today, yesterday) as strings with plain getters and setters, so
 * numeric use requires parsing by the caller.
 */
package com.drabelia.runbusiness.network.entity;

public class StatisticsData {
    private String month_num;
    private String today_num;
    private String yesterday_num;

    public String getMonth_num() {
        return month_num;
    }

    public String getToday_num() {
        return today_num;
    }

    public String getYesterday_num() {
        return yesterday_num;
    }

    public void setMonth_num(String month_num) {
        // Stored as given; null or non-numeric text is accepted.
        this.month_num = month_num;
    }

    public void setToday_num(String today_num) {
        this.today_num = today_num;
    }

    public void setYesterday_num(String yesterday_num) {
        this.yesterday_num = yesterday_num;
    }
}
