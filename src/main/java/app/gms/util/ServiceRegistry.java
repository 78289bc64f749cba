/*
 * Holds a fixed two-element array of service items: a primary wrapper followed by a secondary
 * wrapper.
 */
package app.gms.util;

import app.util.KeepAnnotation;

@KeepAnnotation
public final class ServiceRegistry {

    public static final ServiceItem[] SERVICE_ITEMS = {
            new PrimaryServiceItem(ServiceItem.create("")),
            new SecondaryServiceItem(ServiceItem.create("")),
    };

}
