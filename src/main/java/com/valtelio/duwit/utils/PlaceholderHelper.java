/*
 * Maps a status code to what a PlaceholderLayout shows. The layout's own statuses pass straight
 * through, while the codes defined here pick an empty-state text and image, after which the layout
 * is switched to EMPTY.
 */
package com.valtelio.duwit.utils;

import android.content.Context;

import com.erongdu.wireless.tools.utils.AppContext;
import com.erongdu.wireless.views.PlaceholderLayout;
import com.valtelio.duwit.R;

public class PlaceholderHelper {

    /**
     * These codes must differ from PlaceholderLayout's status constants, since both appear as case
     * labels in one switch and a clash would not compile.
     */
    public static final int STATUS_MESSAGE       = 259;  //消息
    public static final int STATUS_NOTICE        = 260;  //通知
    public static final int STATUS_EMPTY_RECORD  = 262; //空记录
    public static final int STATUS_CARD          = 263; //没有银行卡
    public static final int STATUS_ALT_RECORD    = 264; //空记录
    public static final int STATUS_GENERIC_EMPTY = 265; //通用的空列表提示
    public static final int STATUS_LIST_EMPTY    = 272; //空列表
    public static final int STATUS_SEARCH_EMPTY  = 273; //空列表
    public static final int STATUS_ORDER_EMPTY   = 274; //空列表
    public static final int STATUS_PART_RECORD   = 275; //暂无配件记录

    /**
     * Application context taken once when the singleton is built; it is used only to load string
     * resources.
     */
    private Context context = AppContext.getContext();

    private PlaceholderHelper() {
    }

    /**
     * The holder class is initialised on the first getInstance call, which creates the instance
     * lazily and once, under the JVM's class-initialisation lock.
     */
    private static class SingletonHolder {
        static PlaceholderHelper INSTANCE = new PlaceholderHelper();
    }

    public static PlaceholderHelper getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public void showPlaceholder(PlaceholderLayout placeholderLayout, int status) {
        switch (status) {
            // 由布局自身处理的状态
            case PlaceholderLayout.SUCCESS:
            case PlaceholderLayout.ERROR:
            case PlaceholderLayout.LOADING:
            case PlaceholderLayout.NO_NETWORK:
                // These statuses are applied as given and return early, skipping the
                // setStatus(EMPTY) after the switch.
                placeholderLayout.setStatus(status);
                return;
            case PlaceholderHelper.STATUS_MESSAGE:
                placeholderLayout.setEmptyText("");
                placeholderLayout.setEmptyImage(R.drawable.placeholder_empty_message);
                break;
            case PlaceholderHelper.STATUS_NOTICE:
                placeholderLayout.setEmptyText("");
                placeholderLayout.setEmptyImage(R.drawable.placeholder_empty_notice);
                placeholderLayout.setStatus(PlaceholderLayout.EMPTY);
                break;
            case PlaceholderHelper.STATUS_EMPTY_RECORD:
                // Only this case, STATUS_PART_RECORD and the default load text through the stored
                // context.
                placeholderLayout.setEmptyText(context.getString(R.string.placeholder_empty_record));
                placeholderLayout.setEmptyImage(R.drawable.icon_empty);
                break;
            case PlaceholderHelper.STATUS_CARD:
                placeholderLayout.setEmptyText("");
                placeholderLayout.setEmptyImage(R.drawable.placeholder_empty_card);
                break;
            case PlaceholderHelper.STATUS_ALT_RECORD:
                placeholderLayout.setEmptyText("");
                placeholderLayout.setEmptyImage(R.drawable.placeholder_empty_record);
                break;
            // Four codes share one look: icon_empty with empty text.
            case PlaceholderHelper.STATUS_GENERIC_EMPTY:
            case PlaceholderHelper.STATUS_LIST_EMPTY:
            case PlaceholderHelper.STATUS_SEARCH_EMPTY:
            case PlaceholderHelper.STATUS_ORDER_EMPTY:
                placeholderLayout.setEmptyText("");
                placeholderLayout.setEmptyImage(R.drawable.icon_empty);
                break;
            case PlaceholderHelper.STATUS_PART_RECORD:
                placeholderLayout.setEmptyText(context.getString(R.string.empty_part_record));
                placeholderLayout.setEmptyImage(R.drawable.icon_empty);
                break;
            // Any code not listed above gets the general placeholder text and image.
            default:
                placeholderLayout.setEmptyText(context.getString(R.string.placeholder_empty));
                placeholderLayout.setEmptyImage(R.drawable.placeholder_empty);
                break;
        }
        // Every code-based case reaches this line, so each ends in the EMPTY state.
        placeholderLayout.setStatus(PlaceholderLayout.EMPTY);
    }

}
