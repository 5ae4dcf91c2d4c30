/*
 * Immutable holder of five ints: id, riderid, balance, Bond and Frozen_amount. Unlike
 * AccountResult, the money values here are whole-number ints.
 */
package com.taltedex.international.utils.network.api.result;

public class UserResult {

    public final int id;
    public final int riderid;
    public final int balance;
    public final int Bond;
    public final int Frozen_amount;


    public UserResult(int id, int riderid, int balance, int bond, int frozen_amount) {
        this.id = id;
        this.riderid = riderid;
        this.balance = balance;
        Bond = bond;
        Frozen_amount = frozen_amount;
    }
}
