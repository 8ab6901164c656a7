/*
 * Builds a screen-view hit. The constructor marks the hit type, and the ten final overrides
 * forward each call to HitBuilder, then return this same builder so calls can chain. Being final,
 * the overrides cannot be changed by a subclass, and the class adds no screen-specific setters of
 * its own.
 */
package app.analytics;

import androidx.annotation.NonNull;

import ecommerce.Campaign;
import ecommerce.Product;
import ecommerce.Promotion;

public class ScreenViewBuilder extends HitBuilder {

    /**
     * Stores "screenview" under the "&t" key when the builder is created, before the caller can
     * set anything else on it.
     */
    public ScreenViewBuilder() {
        set("&t", "screenview");
    }

    /**
     * Discards the value returned by the superclass call and returns this. The static type stays
     * HitBuilder, so a chain continuing from here sees only HitBuilder methods.
     */
    @Override
    @NonNull
    public final HitBuilder addProduct(Product product, String productListName) {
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
}
