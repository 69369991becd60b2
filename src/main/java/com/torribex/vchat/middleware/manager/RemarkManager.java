/*
 * Keeps the current user's remark names for other users as a JSON list in the SP_REMARK_LIST
 * store, keyed by UserManager.getUserId(). Every read and write first calls loadRemarks, which
 * replaces the static remarks list with what storage holds. Storage, not the field, is therefore
 * the source of truth, and changes last only once persistRemarks writes them.
 */
package com.torribex.vchat.middleware.manager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torribex.vchat.middleware.context.SdkInitializer;
import com.torribex.vchat.middleware.model.UserRemarksRes;
import com.torribex.vchat.middleware.util.PrefsHelper;

import java.util.ArrayList;
import java.util.List;

public class RemarkManager {
    public static List<UserRemarksRes> remarks;

    public static void saveRemark(int uid, String name) {
        // After loadRemarks the list is never null, so the append below needs no null check.
        loadRemarks();
        boolean has = false;
        if (remarks != null && remarks.size() > 0) {
            for (int i = 0; i < remarks.size(); i++) {
                // Only the first entry with this uid is renamed. Without a match, a new entry is
                // appended.
                if (remarks.get(i).getUserId() == uid) {
                    has = true;
                    remarks.get(i).setNickname(name);
                    break;
                }
            }
        }
        if (!has) {
            UserRemarksRes remarksRes = new UserRemarksRes();
            remarksRes.setUserId(uid);
            remarksRes.setNickname(name);
            remarks.add(remarksRes);
        }
        persistRemarks(remarks);
    }

    public static void clearRemarks() {
        remarks = null;
        // The field is nulled, and the next loadRemarks reads from the cleared store.
        PrefsHelper.clear(SdkInitializer.getContext(), "SP_REMARK_LIST", true);
    }


    public static void loadRemarks() {
        String value = PrefsHelper.getString(SdkInitializer.getContext(), "SP_REMARK_LIST", UserManager.getUserId() + "", true);
        remarks = new Gson().fromJson(value,
                new TypeToken<List<UserRemarksRes>>() {
                }.getType());
        // Gson returns null for null or empty stored text, and that null becomes an empty list
        // here.
        if (remarks == null) {
            remarks = new ArrayList<>();
        }
    }

    public static String getNickname(int uid) {
        loadRemarks();
        // Returns the empty string, not null, when the uid has no remark.
        String name = "";
        if (remarks != null && remarks.size() > 0) {
            for (UserRemarksRes remark : remarks) {
                if (remark.getUserId() == uid) {
                    name = remark.getNickname();
                    break;
                }
            }
        }
        return name;
    }

    public static boolean hasRemark(int uid) {
        loadRemarks();
        if (remarks != null && remarks.size() > 0) {
            for (UserRemarksRes remark : remarks) {
                if (remark.getUserId() == uid) {
                    return true;
                }
            }
        }
        return false;
    }

    public static void removeRemark(int uid) {
        loadRemarks();
        if (remarks != null && remarks.size() > 0) {
            for (int i = 0; i < remarks.size(); i++) {
                if (remarks.get(i).getUserId() == uid) {
                    remarks.remove(i);
                    // The list is written back after each entry removed.
                    persistRemarks(remarks);
                }
            }
        }
    }
    
    public static void persistRemarks(List<UserRemarksRes> remarksList) {
        if (remarksList != null) {
            Gson gson = new Gson();
            String str = gson.toJson(remarksList);
            PrefsHelper.putString(SdkInitializer.getContext(), "SP_REMARK_LIST", UserManager.getUserId() + "", str, true);
        }
    }
}
