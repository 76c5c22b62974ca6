package com.obbetec.manager;

import com.obbetec.db.Jurisdiction;
import com.obbetec.db.Session;

/**
 * Static access to the logged-in session and the current jurisdiction.
 */
public class UserManager {
    public static Session getUser() {
        return DbManager.getInstance().getSession();
    }

    public static Session getInstance() {
        return getUser();
    }

    public static Session getLoginInfo() {
        return getUser();
    }

    public static Session getCurrentUser() {
        return getUser();
    }

    public static Jurisdiction getUserInfo() {
        return DbManager.getInstance().getJurisdiction();
    }
}
