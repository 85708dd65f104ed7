package unnamed;

import com.valtelio.duwit.ui.user.bean.StatBean;

import java.util.ArrayList;

/**
 * Requests of the mine tab: the help page address, the service-need info and the page stats.
 */
public interface MyPresenter {
    void h5List();

    void serviceNeedInfo();

    void uploadStatData(ArrayList<StatBean> statList, String time);
}
