/*
 * Carries balance, Bond and Frozen_amount as doubles; the public fields stay writable after
 * construction.
 */
package com.taltedex.international.utils.network.api.result;

public class AccountResult {
    public double balance;
    public double Bond;
    public double Frozen_amount;

    public AccountResult(double balance, double bond, double frozen_amount) {
        this.balance = balance;
        Bond = bond;
        Frozen_amount = frozen_amount;
    }
}
