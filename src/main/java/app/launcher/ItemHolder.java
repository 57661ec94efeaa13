package app.launcher;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** View holder of an ActionAnchor row. */
public class ItemHolder extends RecyclerView.ViewHolder {
    public ItemHolder(View itemView) {
        super(itemView);
    }
}
