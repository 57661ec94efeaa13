/*
 * Builds one suggestion list item on demand from the state: kind 0 gives a permission card with
 * the data-saver text and icon whose action is an ActionLambda over the state, and any other kind
 * gives a section header with the web-suggestions header string.
 */
package app.launcher;

import dralalio.launcher.R;

import kotlin.jvm.functions.Function0;

public final class SuggestionItemSupplier extends LambdaBase implements Function0 {
    public final int kind;
    public final SuggestionsState source;

    public SuggestionItemSupplier(SuggestionsState source, int kind) {
        super(0);
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        SuggestionsState source = this.source;
        switch (this.kind) {
            case 0:
                return PermissionCards.create(source.owner, R.string.web_suggestions_data_saver_enabled_less_results, null, 0, R.string.web_suggestions_data_saver_enabled, null, 0, R.drawable.ic_ip_act_data_saver_on, null, null, true, null, 0L, new ActionLambda(11, source), 3510);
            default:
                return new SectionHeader(new HeaderData(0, source.resources.getString(R.string.web_suggestions_header), 0L, 0, null, 29));
        }
    }
}
