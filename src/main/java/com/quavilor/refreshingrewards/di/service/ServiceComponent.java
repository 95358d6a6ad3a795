/*
 * Declares the component that field-injects FCMRegistrationService, FCMService and
 * PushNotificationProxyService. Because it extends and depends on ApplicationComponent, it must
 * expose that component's provision methods and can satisfy them from an ApplicationComponent
 * instance.
 */
package com.quavilor.refreshingrewards.di.service;

import com.quavilor.refreshingrewards.di.application.ApplicationComponent;
import com.quavilor.refreshingrewards.service.push.FCMRegistrationService;
import com.quavilor.refreshingrewards.service.push.FCMService;
import com.quavilor.refreshingrewards.service.push.PushNotificationProxyService;

import dagger.Component;

@Component(dependencies = {
        ApplicationComponent.class
})
public interface ServiceComponent
        extends ApplicationComponent {
    void inject(FCMRegistrationService target);

    void inject(FCMService target);

    void inject(PushNotificationProxyService target);
}
