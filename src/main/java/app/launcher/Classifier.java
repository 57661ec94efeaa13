package app.launcher;

import android.app.RemoteAction;
import android.view.textclassifier.TextClassification;
import android.view.textclassifier.TextClassifier;
import android.view.textclassifier.TextLinks;

import androidx.core.app.RemoteActionCompat;

import java.time.Instant;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

/** Finds entities in text and suggests actions for them through the platform's text classifier. */
public final class Classifier {
    public final TextClassifier classifier;

    public Classifier(TextClassifier classifier) {
        this.classifier = classifier;
    }

    /**
     * Text classifier calls can block; keep this method off the main thread.
     */
    public TextResult classifyText(TextRequest request) {
        TextLinks links = classifier.generateLinks(new TextLinks.Request.Builder(request.text)
                .setDefaultLocales(request.locales).build());
        List<TextEntity> entities = new ArrayList<>();
        for (TextLinks.TextLink link : links.getLinks()) {
            EntityData data = new EntityData();
            // A link can carry several entity types, and each one keeps its own confidence.
            for (int i = 0; i < link.getEntityCount(); i++) {
                String type = link.getEntity(i);
                data.values.add(type);
                data.scores.put(type, link.getConfidenceScore(type));
            }
            // Start and end are char offsets into request.text.
            entities.add(new TextEntity(link.getStart(), link.getEnd(), data));
        }
        return new TextResult(entities);
    }

    public ActionResult suggestActions(ActionRequest request) {
        // Classifies request.text from 0 to end. end must not pass the text's length.
        TextClassification classification = classifier.classifyText(
                new TextClassification.Request.Builder(request.text, 0, request.end)
                        .setReferenceTime(Instant.ofEpochMilli(request.referenceTime).atZone(ZoneId.systemDefault()))
                        .build());
        List<RemoteActionCompat> suggestions = new ArrayList<>();
        for (RemoteAction action : classification.getActions()) {
            // Each action is converted to the compat type that ActionResult holds.
            suggestions.add(RemoteActionCompat.createFromRemoteAction(action));
        }
        return new ActionResult(suggestions);
    }
}
