/*
 * Declares the operations this screen's view implements and holds no state. convert accepts a null
 * result, while openContact1, openContact2 and submit require a non-null View.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.valtelio.duwit.ui.mine.bean.recive.CreditLinkerPhoneRec;

public interface CreditLinkerView {
    void initWidget();
    void initListener();

    void setEditTextEnableTrue();

    void convert(@Nullable CreditLinkerPhoneRec result);

    void check();

    void setViewEnable(boolean enable);

    void openContact1(@NonNull View view);

    void openContact2(@NonNull View view);

    void submit(@NonNull View view);

    void jump();


}
