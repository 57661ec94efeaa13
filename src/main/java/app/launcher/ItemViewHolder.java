/*
 * Binds one list row to one of three item kinds, chosen by the view type fixed at construction.
 * Type 0 shows a ContentItem with a header, an optional linked subtitle and an icon. Type 1 shows
 * a PurchaseReviewTile whose title line ends in five star icons. Other types show a ReviewTile.
 * Both review kinds clip their body at three lines unless featured, and a click passes the item to
 * the shared ClickHandler with a per-kind code.
 */
package app.launcher;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import dralalio.launcher.R;

// One ViewHolder for the content row and both review rows, picked by viewType
public final class ItemViewHolder extends BaseViewHolder {
	public final int viewType;
	public final ClickHandler clickHandler;
	public final TextView headerText;
	public final TextView secondaryText;
	public final ImageView iconView;

	public ItemViewHolder(final ClickHandler clickHandler, View view, int viewType) {
		super(view);
		this.viewType = viewType;
		this.clickHandler = clickHandler;
		// Types 1 and 2 look up the same review view ids, and any type other than 0, 1 or 2 falls
		// back to the content row ids.
		switch (viewType) {
		case 0: {
			headerText = view.findViewById(R.id.header_text_view);
			secondaryText = view
					.findViewById(R.id.secondary_text_view);
			iconView = view.findViewById(R.id.icon_image_view);
			break;
		}
		case 1: {
			headerText = view.findViewById(R.id.review_author_name);
			secondaryText = view.findViewById(R.id.review_text);
			iconView = view.findViewById(R.id.review_author_icon);
			break;
		}
		case 2: {
			headerText = view.findViewById(R.id.review_author_name);
			secondaryText = view.findViewById(R.id.review_text);
			iconView = view.findViewById(R.id.review_author_icon);
			break;
		}
		default: {
			headerText = view.findViewById(R.id.header_text_view);
			secondaryText = view
					.findViewById(R.id.secondary_text_view);
			iconView = view.findViewById(R.id.icon_image_view);
		}
		}
	}

	@Override
	public final void bind(ListItem item) {
		final View itemView = this.itemView;
		final TextView secondaryTextView = this.secondaryText;
		final TextView headerTextView = this.headerText;
		final ImageView iconImageView = this.iconView;

		// Java switch matches labels regardless of their order, so case 1 is still found although
		// default is written before it. Type 2 and every type other than 0 or 1 fall into default
		// and are cast to ReviewTile.
		switch (viewType) {
		case 0: {
			/** Render header body */
			final ContentItem contentItem = (ContentItem) item;
			headerTextView.setText(contentItem.body);

			/** Render secondary body */
			final CharSequence secondaryBody = contentItem.subtitle;
			// A null or empty subtitle hides the view without clearing its text, so a recycled row
			// keeps stale text hidden until a non-empty subtitle replaces it.
			final boolean isSecondaryBodyEmpty = null == secondaryBody
					|| secondaryBody.length() == 0;
			secondaryTextView
					.setVisibility(isSecondaryBodyEmpty ? View.GONE : View.VISIBLE);
			if (!isSecondaryBodyEmpty) {
				// LinkMovementMethod makes link spans in the subtitle clickable, and the SPANNABLE
				// buffer keeps those spans.
				secondaryTextView.setMovementMethod(LinkMovementMethod
						.getInstance());
				secondaryTextView.setText(secondaryBody, TextView.BufferType.SPANNABLE);
			}
			iconImageView.setImageDrawable(contentItem.icon);
			break;
		}

		default: {
			final ReviewTile review = (ReviewTile) item;
			iconImageView.setImageDrawable(review.icon);
			headerTextView.setText(review.title);
			secondaryTextView.setText(review.body);

			if (review.isFeatured) {
				// Expanded: show the full text.
				secondaryTextView.setMaxLines(Integer.MAX_VALUE);
				secondaryTextView.setEllipsize(null);
			} else {
				// Collapsed: clip text at 3 lines.
				secondaryTextView.setMaxLines(3);
				secondaryTextView.setEllipsize(TextUtils.TruncateAt.END);
			}

			// A new listener is built on each bind, replacing the one from the row's previous
			// item.
			final View.OnClickListener clickListener = new ItemClickListener(
					clickHandler, 7, review);
			itemView.setOnClickListener(clickListener);
			break;
		}
		case 1: {
			final PurchaseReviewTile purchaseReview = (PurchaseReviewTile) item;
			iconImageView.setImageDrawable(purchaseReview.icon);

			final SpannableStringBuilder spannableTitle = new SpannableStringBuilder();
			spannableTitle.append(purchaseReview.title);
			spannableTitle.append('\n');
			// With a rating of 3, stars 0 to 2 use the rated icon and stars 3 and 4 the unrated
			// one. A rating of 5 or more fills all five stars, and a rating of 0 or less fills
			// none.
			for (int i = 0; i < 5; ++i) {
				final boolean isCurrentStarRated = i < purchaseReview.ratingValue;
				final Drawable icon = isCurrentStarRated ? purchaseReview.ratedIcon : purchaseReview.unratedIcon;

				// Each star icon is drawn over a single space
				spannableTitle.append(" ", new IconSpan(icon, 1.8F, false), 0);
			}
			headerTextView.setText(spannableTitle);
			secondaryTextView.setText(purchaseReview.body);
			if (purchaseReview.isFeatured) {
				// Expanded: show the full text.
				secondaryTextView.setMaxLines(Integer.MAX_VALUE);
				secondaryTextView.setEllipsize(null);
			} else {
				// Collapsed: clip text at 3 lines.
				secondaryTextView.setMaxLines(3);
				secondaryTextView.setEllipsize(TextUtils.TruncateAt.END);
			}
			final View.OnClickListener clickListener = new ItemClickListener(
					clickHandler, 6, purchaseReview);
			itemView.setOnClickListener(clickListener);
			break;
		}
		}
	}
}
