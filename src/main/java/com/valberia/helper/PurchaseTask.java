/*
 * Carries a product id and amount from EzAppUtils.onIAP to the UI thread and passes them to
 * AdController.instance.purchase there.
 */
package com.valberia.helper;

import ads.AdController;

final class PurchaseTask implements Runnable {
    private final int amount;
    private final int productId;

    PurchaseTask(final int productId, final int amount) {
        this.productId = productId;
        this.amount = amount;
    }

    @Override
    public final void run() {
        AdController.instance.purchase(this.productId, this.amount);
    }
}
