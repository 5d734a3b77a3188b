package app.home.cards;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.account.binding.AppLauncherCardBinding;

/**
 * Holder of an app card on a launcher page (AppCardAdapter): the card view and its binding.
 */
public final class AppCardHolder extends RecyclerView.ViewHolder {
    public final AppLauncherCardBinding binding;

    public AppCardHolder(View itemView, AppLauncherCardBinding binding) {
        super(itemView);
        this.binding = binding;
    }
}
