package com.obbetec.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The people of one video room: parsed from MobileAddMuliplayerVideo's Results.Attach, or the whole answer of
 * VideoIntercom/AssignAcountsII. Handed to ChatRoomActivity as the "bean" extra, which labels each video tile
 * with the Name and Ucode of the user whose NIM account (WYID) it shows.
 */
public class RoomBean implements Serializable {

    private List<UserListBean> UserList;

    public List<UserListBean> getUserList() {
        return UserList;
    }

    public void setUserList(List<UserListBean> userList) {
        UserList = userList;
    }

    public static class UserListBean implements Serializable {
        /** NIM account of the user. */
        private String WYID;
        private String Name;
        /** Police number shown under the name. */
        private String Ucode;

        public String getWYID() {
            return WYID;
        }

        public void setWYID(String WYID) {
            this.WYID = WYID;
        }

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            Name = name;
        }

        public String getUcode() {
            return Ucode;
        }

        public void setUcode(String ucode) {
            Ucode = ucode;
        }
    }
}
