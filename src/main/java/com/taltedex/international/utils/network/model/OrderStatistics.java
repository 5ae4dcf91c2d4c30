/*
 * Mutable summary of income, done and cancelled counts, and a TaskHistory detail list. detailCount
 * is stored as passed and is not derived from the list's size.
 */
package com.taltedex.international.utils.network.model;

import java.util.List;

/**
 * 收益
 */
public class OrderStatistics {
    public int income;
    public int doneCount;
    public int cancelCount;
    public int detailCount;
    public List<TaskHistory> detail;

    public OrderStatistics(int income, int doneCount, int cancelCount, int detailCount, List<TaskHistory> detail) {
        this.income = income;
        this.doneCount = doneCount;
        this.cancelCount = cancelCount;
        this.detailCount = detailCount;
        this.detail = detail;
    }
}
