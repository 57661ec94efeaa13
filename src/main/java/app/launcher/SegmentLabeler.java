/*
 * Produces labels for a word in one of two modes chosen by the constructor. With a LabelFormatter
 * and SearchOwner (type 0), it builds three cards showing the section label, the normalized text
 * and the segmented text. With a Context and SesameIntegrationManager (type 1), it returns a
 * result wrapping a LabelTask and accepts an empty word only while the integration is ready.
 */
package app.launcher;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

public final class SegmentLabeler extends LabelBase {
    /**
     * 0 or 1, set by the constructor; it picks the branch in both overridden methods and so
     * decides which casts of context and source are valid.
     */
    public final int type;
    public final Object context;
    public final Object source;

    public SegmentLabeler(LabelFormatter context, SearchOwner source) {
        this.type = 0;
        this.context = context;
        this.source = source;
    }

    public SegmentLabeler(Context context, SesameIntegrationManager source) {
        this.type = 1;
        this.context = context;
        this.source = source;
    }

    @Override
    public final boolean isEmptyWord(String word) {
        // Type 0 always gives false. For type 1 the result is true only for a zero-length word
        // while the integration is ready, so "" gives true when ready and "a" gives false.
        boolean ready = false;
        switch (this.type) {
        case 0:
            break;
        default:
            if (word.length() == 0) {
                if (((SesameIntegrationManager) this.source).isIntegrationReady()) {
                    ready = true;
                }
            }
            break;
        }
        return ready;
    }

    @Override
    public final LabelResult segmentLabels(String result, String target) {
        switch (this.type) {
        case 0: {
            PermissionCards[] labels = new PermissionCards[3];
            
            SearchOwner owner = (SearchOwner) this.source;
            LabelFormatter processor = (LabelFormatter) this.context;
            
            labels[0] = PermissionCards.create(owner, 0, processor.labelOf(result), 0, 0, "section label", 0, 0, null, null, true, null, 0L, null, 7661);
            
            String normalized = processor.normalize(result, false);
            // A null normalization is shown as an empty string, so the card text is never null.
            labels[1] = PermissionCards.create(owner, 0, normalized == null ? "" : normalized, 0, 0, "normalized label", 0, 0, null, null, true, null, 0L, null, 7661);
            
            FormattedLabel segmented = processor.segment(result);
            // Character 23 in the segmented text is turned into '|', as the card's title says, so
            // "ab", 23, "cd" shows as "ab|cd".
            labels[2] = PermissionCards.create(owner, 0, segmented.text.replace((char) 23, '|'), 0, 0, "normalized; word breaks (\"|\")", 0, 0, null, null, true, null, 0L, null, 7661);
            
            List<PermissionCards> entries = Arrays.asList(labels);
            return new LabelResult(3, entries);
        }
        default: {
            // Type 1 builds no cards here and returns a result around a task made with this
            // labeler.
            LabelTask task = new LabelTask(this, null);
            return new LabelResult(task);
        }
        }
    }
}
