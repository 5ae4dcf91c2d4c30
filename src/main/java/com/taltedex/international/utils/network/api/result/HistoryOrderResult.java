/*
 * Immutable record of one order with two int ids, from and to address strings, a createtime string
 * and an int finish_time. It has the same field names as TaskHistory, but here rider_money and
 * status are kept as strings rather than as a double and an int.
 */
package com.taltedex.international.utils.network.api.result;

public class HistoryOrderResult {

    public final int orderid;
    public final int id;
    public final String from_address;
    public final String to_address;
    public final String createtime;
    public final int finish_time;
    public final String rider_money;
    public final String status;

    public HistoryOrderResult(
            int orderid,
            int id,
            String from_address,
            String to_address,
            String createtime,
            int finish_time,
            String rider_money,
            String status) {
        this.orderid = orderid;
        this.id = id;
        this.from_address = from_address;
        this.to_address = to_address;
        this.createtime = createtime;
        this.finish_time = finish_time;
        this.rider_money = rider_money;
        this.status = status;
    }
}
