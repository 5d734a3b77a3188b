package binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;

import y2.a_2;

/** View binding of ContactUsDialog: the QQ group label, the customer service and close buttons. */
public final class ClickListener implements a_2 {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView qqGroupText;

    @NonNull
    public final View customerServiceButton;

    @NonNull
    public final View closeButton;

    public ClickListener(
            @NonNull ConstraintLayout rootLayout,
            @NonNull TextView qqGroupText,
            @NonNull View customerServiceButton,
            @NonNull View closeButton
    ) {
        this.rootLayout = rootLayout;
        this.qqGroupText = qqGroupText;
        this.customerServiceButton = customerServiceButton;
        this.closeButton = closeButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
