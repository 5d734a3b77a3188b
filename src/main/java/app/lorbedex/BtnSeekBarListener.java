/*
 * Relays seek bar moves in the button settings dialog to the stored settings, to the bar's label
 * and to a resize of the live floating button. Index 0 drives the size setting and any other index
 * drives the alpha setting. Both paths then call updateSize, which rereads size and alpha from
 * preferences, so the setting has to be written first.
 */
package app.lorbedex;

import android.widget.SeekBar;

import com.ant.helper.launcher.module.ability.TopViewManager;

public final class BtnSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    /**
     * Fixed when the listener is built: 0 for the size bar, and any other value for the alpha bar.
     */
    public final int index;
    public final LorbeDexDialog dialog;

    public BtnSeekBarListener(LorbeDexDialog dialog, int index) {
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        int index = this.index;
        LorbeDexDialog dialog = this.dialog;
        switch (index) {
            case 0:
                dialog.settings.setBackBtnSize(progress);
                dialog.getBinding().tvBtnSize.setText("按钮大小(" + progress + ")");
                // getGlobalFloatBtn can return null. In that case only the stored setting and the
                // label change.
                HomeKeyHandler globalFloatBtn = TopViewManager.INSTANCE.getGlobalFloatBtn();
                if (globalFloatBtn != null) {
                    globalFloatBtn.updateSize();
                    return;
                }
                return;
            default:
                // updateSize divides the value read from back_btn_alpha by 100 to get the card
                // alpha, so a progress of 50 gives 0.5.
                dialog.settings.setBackBtnAlpha(progress);
                dialog.getBinding().tvBtnAlpha.setText("按钮透明度(" + progress + ")");
                HomeKeyHandler globalFloatBtn2 = TopViewManager.INSTANCE.getGlobalFloatBtn();
                if (globalFloatBtn2 != null) {
                    globalFloatBtn2.updateSize();
                    return;
                }
                return;
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
