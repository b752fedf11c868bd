package app.models;

/**
 * A stored app subscription, read back by LocalDataStore.getAppSubscriptions.
 */
public final class SubscriptionItem {
}
