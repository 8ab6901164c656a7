/*
 * Builds an exception hit. The constructor fixes the hit type, the overrides forward to HitBuilder
 * and return this builder, and two extra setters add a description and a fatal flag. The overrides
 * are declared to return HitBuilder. So call setDescription and setFatal before them in a chain,
 * or the rest of the chain can no longer reach those two setters.
 */
package app.analytics;

import app.tagmanager.BooleanUtils;

import androidx.annotation.NonNull;

import ecommerce.Campaign;
import ecommerce.Product;
import ecommerce.Promotion;

public class ExceptionHitBuilder extends HitBuilder {

    /**
     * Stores "exception" under the "&t" key when the builder is created, before the caller can set
     * any other field on it.
     */
    public ExceptionHitBuilder() {
        set("&t", "exception");
    }

    @Override
    @NonNull
    public final HitBuilder addProduct(Product product, String productListName) {
        // Ignores whatever the superclass call returns and hands back this instance. Every
        // override below follows the same pattern.
        super.addProduct(product, productListName);
        return this;
    }

    @Override
    @NonNull
    public final HitBuilder setProductAction(Product action) {
        super.setProductAction(action);
        return this;
    }

    @Override
    @NonNull
    public final HitBuilder addPromotion(Promotion promotion) {
        super.addPromotion(promotion);
        return this;
    }

    @Override
    @NonNull
    public final HitBuilder setCampaignName(@NonNull String campaignName) {
        super.setCampaignName(campaignName);
        return this;
    }

    @Override
    @NonNull
    public final HitBuilder setCustomDimension(int index, @NonNull String value) {
        super.setCustomDimension(index, value);
        return this;
    }

    @Override
    @NonNull
    public final HitBuilder setCustomMetric(int index, float value) {
        super.setCustomMetric(index, value);
        return this;
    }

    @Override
    @NonNull
    public final HitBuilder setNewSession() {
        super.setNewSession();
        return this;
    }

    @Override
    @NonNull
    public final HitBuilder setNonInteraction(boolean nonInteraction) {
        super.setNonInteraction(nonInteraction);
        return this;
    }

    @Override
    @NonNull
    public final HitBuilder setCampaign(@NonNull Campaign campaignParams) {
        super.setCampaign(campaignParams);
        return this;
    }

    @Override
    @NonNull
    public final HitBuilder setCampaignMedium(@NonNull String campaignName) {
        super.setCampaignMedium(campaignName);
        return this;
    }

    /**
     * Stores the text under "&exd" and returns the concrete type, so setFatal can follow in the
     * same chain.
     */
    @NonNull
    public ExceptionHitBuilder setDescription(@NonNull String description) {
        set("&exd", description);
        return this;
    }

    /**
     * BooleanUtils.asString turns the flag into text, which is then stored under "&exf".
     */
    @NonNull
    public ExceptionHitBuilder setFatal(boolean isFatal) {
        set("&exf", BooleanUtils.asString(isFatal));
        return this;
    }
}
