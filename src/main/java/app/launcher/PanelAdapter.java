package app.launcher;

import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

/** An adapter whose rows are a list that is replaced whole; null empties it. */
public abstract class PanelAdapter extends RecyclerView.Adapter {
    public List data;

    public void setData(List data) {
        this.data = data;
        // A replaced list gives no per-item changes, so all rows are rebound.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }
}
