/*
 * Binds a TextItem to a header and an optional description TextView, both looked up once in the
 * constructor. bindItem and bindModel each cast to TextItem and go through bindText, which sets
 * the header text, its right padding and the description's visibility.
 */
package app.launcher;

import android.view.View;
import android.widget.TextView;

import dralalio.launcher.R;

/**
 * A view holder for {@link TextItem} instances.
 */
public final class TextItemViewHolder extends BaseViewHolder {

    public final TextView headerText;
    public final TextView descriptionText;

    public TextItemViewHolder(Adapter itemAdapter, View itemView) {
        super(itemAdapter, itemView);
        this.headerText = itemView.findViewById(R.id.header_text_view);
        this.descriptionText = itemView.findViewById(R.id.description_text_view);
    }

    @Override
    public final void bindItem(ListItem item) {
        bindText((TextItem) item);
    }

    public void bindText(TextItem item) {
        TextView header = headerText;
        header.setText(item.header);
        CharSequence description = item.description;
        // Right padding depends only on null: a null description gets material8, and any non-null
        // one, even an empty one, gets material4.
        if (description == null) {
            header.setPadding(
                    header.getPaddingLeft(),
                    header.getPaddingTop(),
                    ErrorReporter.getPixelSize(header.getContext(), R.dimen.material8),
                    header.getPaddingBottom()
            );
        } else {
            header.setPadding(
                    header.getPaddingLeft(),
                    header.getPaddingTop(),
                    ErrorReporter.getPixelSize(header.getContext(), R.dimen.material4),
                    header.getPaddingBottom()
            );
        }

        // Null or empty descriptions are hidden with GONE so they take no space; setText runs only
        // when the view is shown, so a hidden view keeps its old text.
        boolean hasDescription = !(description == null || description.length() == 0);
        int visibility = hasDescription ? View.VISIBLE : View.GONE;
        TextView descriptionView = descriptionText;
        descriptionView.setVisibility(visibility);
        if (hasDescription) {
            descriptionView.setText(description);
        }
    }

    @Override
    public final void bindModel(ItemModel model) {
        // A model that is not a TextItem fails here with ClassCastException.
        bindText((TextItem) model);
    }
}
