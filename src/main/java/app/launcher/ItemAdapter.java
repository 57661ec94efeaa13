package app.launcher;

import androidx.recyclerview.widget.RecyclerView;

/** Adapter of ActionAnchor rows. */
public abstract class ItemAdapter extends RecyclerView.Adapter<ItemHolder> {
}
