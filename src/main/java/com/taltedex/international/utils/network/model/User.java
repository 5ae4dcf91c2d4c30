/*
 * Immutable user profile of twelve strings, including enabled and roles kept as text, all set
 * through one constructor. The nested Builder holds a different set of fields: a long id plus
 * idCard, area, mobile, sex, nickname and username, mirroring LoginResult. Each Builder setter
 * returns the same Builder, so calls can be chained.
 */
package com.taltedex.international.utils.network.model;

public class User {

    public final String userId;
    public final String account;
    public final String uuid;
    public final String createdDate;
    public final String email;
    public final String enabled;
    public final String lang;
    public final String lastModifiedDate;
    public final String name;
    public final String mobile;
    public final String headPicture;
    public final String roles;

    /**
     * Twelve positional String parameters in field order. Swapping two still compiles, so callers
     * must follow this order exactly.
     */
    public User(String userId,
                String account,
                String uuid,
                String createdDate,
                String email,
                String enabled,
                String lang,
                String lastModifiedDate,
                String name,
                String mobile,
                String headPicture,
                String roles) {
        this.userId = userId;
        this.account = account;
        this.uuid = uuid;
        this.createdDate = createdDate;
        this.email = email;
        this.enabled = enabled;
        this.lang = lang;
        this.lastModifiedDate = lastModifiedDate;
        this.name = name;
        this.mobile = mobile;
        this.headPicture = headPicture;
        this.roles = roles;
    }

    public static class Builder {
        private long id;
        private String idCard;
        private String area;
        private String mobile;
        private String sex;
        private String nickname;
        private String username;

        /**
         * id is a long here, while LoginResult and UserResult carry int ids.
         */
        public Builder setId(long id) {
            this.id = id;
            return this;
        }


        public Builder setIdCard(String idCard) {
            this.idCard = idCard;
            return this;
        }


        public Builder setArea(String area) {
            this.area = area;
            return this;
        }


        public Builder setMobile(String mobile) {
            this.mobile = mobile;
            return this;
        }


        public Builder setSex(String sex) {
            this.sex = sex;
            return this;
        }


        public Builder setNickname(String nickname) {
            this.nickname = nickname;
            return this;
        }


        public Builder setUsername(String username) {
            this.username = username;
            return this;
        }

    }
}
