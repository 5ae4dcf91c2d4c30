/*
 * Immutable holder of a login response: an int id and int status plus area, idCard, moblie,
 * nickname, sex and username strings. These are the profile fields that User.Builder also holds
 * and that HorsemanPrefs clears on logout.
 */
package com.taltedex.international.utils.network.api.result;

public class LoginResult {


    public final int id;
    public final String area;
    public final String idCard;
    public final String moblie;
    public final String nickname;
    public final String sex;
    public final String username;
    public final int status;

    public LoginResult(int id, String area, String idCard, String moblie, String nickname, String sex, String username, int status) {
        this.id = id;
        this.area = area;
        this.idCard = idCard;
        this.moblie = moblie;
        this.nickname = nickname;
        this.sex = sex;
        this.username = username;
        this.status = status;
    }
}
