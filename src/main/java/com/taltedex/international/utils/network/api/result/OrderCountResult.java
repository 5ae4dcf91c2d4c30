/*
 * Wraps one final order count, readable directly or through getOrdercount.
 */
package com.taltedex.international.utils.network.api.result;

public class OrderCountResult {

    public final int ordercount;

    public OrderCountResult(int ordercount) {
        this.ordercount = ordercount;
    }


    public int getOrdercount() {
        return ordercount;
    }
}
