package app.feedback.ui;

import android.view.View;

import com.ant.helper.launcher.module.ability.feedback.StarUsDialog;

/**
 * Click listener of the rating dialog: index 0 is the dismiss button, 1 to 5 the star buttons.
 * Each index hands on to the dialog's matching entry point.
 */
public final class StarUsClickListener implements View.OnClickListener {
    private final StarUsDialog dialog;
    private final int index;

    public StarUsClickListener(StarUsDialog dialog, int index) {
        this.dialog = dialog;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        switch (this.index) {
            case 0:
                StarUsDialog.invokeDismissClick(this.dialog, view);
                break;
            case 1:
                StarUsDialog.invokeLowRank1Click(this.dialog, view);
                break;
            case 2:
                StarUsDialog.invokeLowRank2Click(this.dialog, view);
                break;
            case 3:
                StarUsDialog.invokeLowRank3Click(this.dialog, view);
                break;
            case 4:
                StarUsDialog.invokeHighRank4Click(this.dialog, view);
                break;
            default:
                StarUsDialog.invokeHighRank5Click(this.dialog, view);
                break;
        }
    }
}
