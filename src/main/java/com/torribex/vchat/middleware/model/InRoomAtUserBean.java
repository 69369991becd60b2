/*
 * Holds an in-room mention: a colour string, a message, and two nested records, one for the user
 * and one for the bigv side with a role code. The nested classes are inner rather than static, so
 * creating one needs an InRoomAtUserBean instance. The getters on string fields return "" for
 * null, while the setters store null as given.
 */
package com.torribex.vchat.middleware.model;

public class InRoomAtUserBean {
    private String color;
    private String msg;
    private BigVBean bigv;
    private UserBean user;

    public BigVBean getBigv() {
        return bigv;
    }

    public String getColor() {
        return color == null ? "" : color;
    }

    public String getMsg() {
        return msg == null ? "" : msg;
    }

    public UserBean getUser() {
        return user;
    }

    public void setBigv(BigVBean bigv) {
        this.bigv = bigv;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public class UserBean {

        private long userId;

        private String nickname;

        private int nobleId;

        public String getNickname() {
            return nickname == null ? "" : nickname;
        }

        public int getNobleId() {
            return nobleId;
        }

        public long getUserId() {
            return userId;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setNobleId(int nobleId) {
            this.nobleId = nobleId;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }
    }

    /**
     * queenId and role are plain ints, and only role is turned into a label, by getRoleStr.
     */
    public class BigVBean {

        private long userId;

        private String nickname;

        private int queenId;

        private int role;

        public String getNickname() {
            return nickname == null ? "" : nickname;
        }

        public int getQueenId() {
            return queenId;
        }

        public int getRole() {
            return role;
        }

        /**
         * Maps the role code to a label: 0 gives "member", 1 gives "admin", 2 gives "super", and
         * any other value, such as 3 or -1, gives "". A bean whose role was never set has role 0
         * and so reads as "member".
         */
        public String getRoleStr(){
            if(role==0){
                return "member";
            }else if(role==1){
                return "admin";
            }else if(role==2){
                return "super";
            }else{
                return "";
            }
        }

        public long getUserId() {
            return userId;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setQueenId(int queenId) {
            this.queenId = queenId;
        }

        public void setRole(int role) {
            this.role = role;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }
    }
}
