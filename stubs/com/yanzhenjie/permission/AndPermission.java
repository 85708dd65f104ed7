/*
 * Stand-in for AndPermission (com.yanzhenjie.permission, not served): with(activity) builds a
 * runtime-permission request. start() answers at once when everything is already granted, else
 * asks the system through a view-less fragment and answers from the user's choice.
 * defaultSettingDialog is the dialog that sends the user to the app's system settings.
 */
package com.yanzhenjie.permission;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AndPermission {
    private AndPermission() {
    }

    public static Request with(Activity activity) {
        return new Request(activity);
    }

    public static SettingDialog defaultSettingDialog(Activity activity, int requestCode) {
        return new SettingDialog(activity, requestCode);
    }

    /** One permission request. */
    public static class Request {
        private final Activity activity;
        private int requestCode;
        private String[] permissions = new String[0];
        private PermissionListener listener;

        Request(Activity activity) {
            this.activity = activity;
        }

        public Request requestCode(int requestCode) {
            this.requestCode = requestCode;
            return this;
        }

        public Request permission(String... permissions) {
            this.permissions = permissions;
            return this;
        }

        public Request callback(PermissionListener listener) {
            this.listener = listener;
            return this;
        }

        public void start() {
            List<String> denied = new ArrayList<>();
            for (String permission : permissions) {
                if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    denied.add(permission);
                }
            }
            if (denied.isEmpty() || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                if (listener != null) {
                    listener.onSucceed(requestCode, new ArrayList<>(Arrays.asList(permissions)));
                }
                return;
            }
            RequestFragment fragment = new RequestFragment();
            fragment.request = this;
            FragmentManager manager = activity.getFragmentManager();
            manager.beginTransaction().add(fragment, "AndPermission" + requestCode).commitAllowingStateLoss();
            manager.executePendingTransactions();
            fragment.requestPermissions(denied.toArray(new String[0]), requestCode);
        }

        void answer(String[] asked, int[] grantResults) {
            List<String> denied = new ArrayList<>();
            for (int n = 0; n < asked.length; n++) {
                if (n >= grantResults.length || grantResults[n] != PackageManager.PERMISSION_GRANTED) {
                    denied.add(asked[n]);
                }
            }
            if (listener == null) {
                return;
            }
            if (denied.isEmpty() && asked.length > 0) {
                listener.onSucceed(requestCode, new ArrayList<>(Arrays.asList(permissions)));
            } else {
                listener.onFailed(requestCode, denied);
            }
        }
    }

    /** The view-less fragment that receives the system's answer. */
    public static class RequestFragment extends Fragment {
        Request request;

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            if (request != null) {
                request.answer(permissions, grantResults);
                request = null;
            }
            if (getFragmentManager() != null) {
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }
}
