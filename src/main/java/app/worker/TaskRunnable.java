/*
 * Runs one deferred job per instance: run() switches on kind and casts the three untyped slots
 * target, receiver and argument to whatever that branch expects, so whoever builds the task must
 * fill each slot with the matching object. Kind 2 hands off across threads by calling a Callable
 * and posting a new kind-1 task that passes the result to a Consumer on a Handler. Most other
 * branches drive measurement work: install referrer lookup, saving default event parameters, user
 * properties, event logging with optional EES rewriting, and fetching the app instance id. The
 * rest cover lifecycle callback replay, job completion, header fling steps, badge placement,
 * delivery of a chat request response through handleResponse (kind 3), and, by default, sending a
 * crash report followed by a rate-limited sleep.
 */
package app.worker;

import android.app.job.JobParameters;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.graphics.Typeface;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.util.Consumer;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.internal.measurement.EventMessageBuilder;
import com.google.android.gms.internal.measurement.ParcelHelpers;
import com.google.android.gms.internal.measurement.EventMessage;
import com.google.android.gms.internal.measurement.InstallReferrerService;
import com.google.android.gms.internal.measurement.EesEvaluationError;
import com.google.android.gms.internal.measurement.EventParamBuilder;
import com.google.android.gms.internal.measurement.InstallReferrerServiceProxy;
import com.google.android.gms.internal.measurement.EventParam;
import com.google.android.gms.internal.measurement.EesConfig;
import com.google.android.gms.internal.measurement.BundleReplyListener;
import com.google.android.gms.internal.measurement.EesEngine;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.badge.BadgeDrawable;
import com.livechatinc.inappchat.ChatWindowViewImpl;

import c9.TypefaceTarget;
import e7.ChatCallback;
import f7.TypefaceHolder;
import fingerprint.ViewUtils;
import g3.ErrorDetails;
import g3.Request;
import g3.RequestError;
import g3.ResponseEnvelope;
import h3.ChatRequest;
import b9.ChatErrorCallback;
import s8.ChatListener;

import j5.MeasurementLogger;
import j5.MeasurementRuntime;
import j5.MeasurementService;
import j5.LogLevel;
import j5.LoggedAppId;
import j5.UploadEngine;
import j5.MeasurementSerializer;
import j5.MeasurementStore;
import j5.MeasurementServiceClient;
import j5.UserProperty;
import j5.ConsentType;
import j5.MeasurementUtils;
import j5.EventNames;
import j5.ReferrerTask;
import j5.AppMetadata;
import j5.ReferrerClient;
import j5.ConfigStore;
import j5.EventParams;
import j5.MeasurementEvent;
import j5.WorkerScheduler;
import j5.RemoteMeasurementService;
import j5.MeasurementJobService;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;
import org.json.JSONObject;

import u4.LifecycleHolder;
import u4.FragmentState;

/**
 * Runnable that performs one of several deferred tasks, selected by {@link #kind}.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Chooses the branch in run(). Any value without its own case falls to the default
     * report-sending branch, including 18, which the three-argument constructor sets.
     */
    public int kind;
    /**
     * The three slots are untyped and their meaning differs per kind. Each branch casts them, so a
     * slot of the wrong type fails with ClassCastException when run executes, not when the task is
     * built.
     */
    public final Object target;
    public final Object receiver;
    public final Object argument;

    /**
     * Slots are taken in target, receiver, argument order, followed by kind. The five-argument
     * constructor below takes receiver first.
     */
    public TaskRunnable(Object target, Object receiver, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // Local copy of kind, so the switch uses the value read at entry.
        int kind = this.kind;
        // These locals are shared by all branches. ees and result are filled by the EES lookup in
        // kind 10, bundle by the lifecycle branches and appInstanceId by kind 12; result also
        // holds the callable's value in kind 2.
        EesEngine ees = null;
        String appInstanceId = null;
        Bundle bundle = null;
        Object result = null;
        switch (kind) {
            // Applies the typeface to the holder's current target. When the target is null,
            // nothing happens.
            case 0: {
                TypefaceHolder holder = (TypefaceHolder) this.receiver;
                Typeface typeface = (Typeface) this.argument;
                TypefaceTarget typefaceTarget = (TypefaceTarget) holder.target;
                if (typefaceTarget != null) {
                    typefaceTarget.setTypeface(typeface);
                    return;
                }
                return;
            }
            // Hands argument to the consumer. Kind 2 builds tasks of this kind so that the value
            // reaches the consumer on the Handler's thread.
            case 1:
                ((Consumer) this.receiver).accept(this.argument);
                return;
            // Runs the callable on the current thread, then posts its value to the Handler.
            case 2: {
                Callable callable = (Callable) this.receiver;
                try {
                    // Any exception is swallowed, so the consumer still runs but receives null.
                    result = callable.call();
                } catch (Exception ignored) {
                }
                ((Handler) this.target).post(new TaskRunnable(this, (Consumer) this.argument, result, 1));
                return;
            }
            // Response delivery for a request lives in handleResponse.
            case 3:
                handleResponse();
                return;
            // Replays lifecycle callbacks up to the holder's recorded state, each threshold adding
            // one call. For example, state 3 gives onCreate, onStart and onResume; state 4 adds
            // onStop; state 0 calls nothing.
            case 4: {
                LifecycleHolder holder = (LifecycleHolder) this.target;
                int state = holder.state;
                Object callbackObject = this.receiver;
                if (state > 0) {
                    LifecycleCallback lifecycleCallback = (LifecycleCallback) callbackObject;
                    Bundle savedState = holder.savedState;
                    if (savedState != null) {
                        // The saved state is looked up by the key in argument. Without saved
                        // state, bundle stays null and onCreate receives null.
                        bundle = savedState.getBundle((String) this.argument);
                        result = bundle;
                    }
                    lifecycleCallback.onCreate(bundle);
                }
                if (holder.state >= 2) {
                    ((LifecycleCallback) callbackObject).onStart();
                }
                if (holder.state >= 3) {
                    ((LifecycleCallback) callbackObject).onResume();
                }
                if (holder.state >= 4) {
                    ((LifecycleCallback) callbackObject).onStop();
                }
                if (holder.state >= 5) {
                    ((LifecycleCallback) callbackObject).getClass();
                    return;
                }
                return;
            }
            // Same replay as kind 4, driven by a FragmentState in place of the lifecycle holder.
            case 5: {
                FragmentState fragmentState = (FragmentState) this.target;
                int state = fragmentState.state;
                Object callbackObject = this.receiver;
                if (state > 0) {
                    LifecycleCallback lifecycleCallback2 = (LifecycleCallback) callbackObject;
                    Bundle savedState = fragmentState.savedState;
                    if (savedState != null) {
                        bundle = savedState.getBundle((String) this.argument);
                        result = bundle;
                    }
                    lifecycleCallback2.onCreate(bundle);
                }
                if (fragmentState.state >= 2) {
                    ((LifecycleCallback) callbackObject).onStart();
                }
                if (fragmentState.state >= 3) {
                    ((LifecycleCallback) callbackObject).onResume();
                }
                if (fragmentState.state >= 4) {
                    ((LifecycleCallback) callbackObject).onStop();
                }
                if (fragmentState.state >= 5) {
                    ((LifecycleCallback) callbackObject).getClass();
                    return;
                }
                return;
            }
            // Queries the install referrer service over its binder for this package name.
            case 6: {
                ReferrerTask referrerTask = (ReferrerTask) this.target;
                ReferrerClient referrerClient = referrerTask.client;
                String packageName = referrerTask.packageName;
                InstallReferrerService service = (InstallReferrerService) this.receiver;
                MeasurementRuntime measurement = referrerClient.runtime;
                WorkerScheduler scheduler = measurement.scheduler;
                // Both checks must pass before any work: the scheduler must be initialized and the
                // call must run on the worker thread.
                MeasurementRuntime.checkInitialized(scheduler);
                scheduler.checkOnWorker();
                MeasurementLogger logger = measurement.logger;
                if (service != null) {
                    // The request carries only package_name. It is sent with transaction code 1,
                    // and the reply is read back as a Bundle.
                    Bundle request = new Bundle();
                    request.putString("package_name", packageName);
                    try {
                        e5.BinderProxy binder = (InstallReferrerServiceProxy) service;
                        Parcel data = binder.obtainData();
                        ParcelHelpers.c(data, request);
                        Parcel reply = binder.transact(data, 1);
                        Bundle response = (Bundle) ParcelHelpers.a(reply, Bundle.CREATOR);
                        // The reply parcel is recycled once the Bundle has been read from it.
                        reply.recycle();
                        // A null Bundle is only logged. Binder failures land in the catch and are
                        // logged with their message.
                        if (response == null) {
                            MeasurementRuntime.checkInitialized(logger);
                            logger.error.log("Install Referrer Service returned a null response");
                        }
                    } catch (Exception e) {
                        MeasurementRuntime.checkInitialized(logger);
                        String message = e.getMessage();
                        logger.error.logValue(message, "Exception occurred while retrieving the Install Referrer");
                    }
                } else {
                    MeasurementRuntime.checkInitialized(logger);
                    logger.warn.log("Attempting to use Install Referrer Service while it is not initialized");
                }
                WorkerScheduler clientScheduler = referrerClient.runtime.scheduler;
                MeasurementRuntime.checkInitialized(clientScheduler);
                clientScheduler.checkOnWorker();
                // Whichever path ran above, the branch ends with a second worker check and then
                // this throw, so run always exits kind 6 with IllegalStateException.
                throw new IllegalStateException("Unexpected call on client side");
            }
            // Persists default event parameters for appId. It must run on the worker thread with
            // the store initialized.
            case 7: {
                MeasurementService service = (MeasurementService) this.receiver;

                String appId = (String) this.argument;
                Bundle params = (Bundle) this.target;
                MeasurementStore store = service.engine.store;
                UploadEngine.checkInitialized(store);
                store.checkOnWorker();
                store.checkInitialized();
                MeasurementRuntime measurement = (MeasurementRuntime) store.runtime;
                aa.Preconditions.checkNotEmpty(appId);
                aa.Preconditions.checkNotEmpty("dep");
                TextUtils.isEmpty("");
                EventParams eventParams;
                // A null or empty params Bundle is saved as an empty parameter set, not skipped.
                if (params != null && !params.isEmpty()) {
                    // Filtering works on a copy, so the caller's Bundle keeps its entries while
                    // invalid ones are removed here.
                    Bundle copy = new Bundle(params);

                    Iterator<String> iterator = copy.keySet().iterator();
                    while (iterator.hasNext()) {
                        String name = iterator.next();
                        // Entries with a null name are logged and dropped through iterator.remove
                        // below.
                        if (name == null) {
                            MeasurementLogger logger = measurement.logger;
                            MeasurementRuntime.checkInitialized(logger);
                            logger.error.log("Param name can't be null");
                        } else {
                            MeasurementUtils utils = measurement.utils;
                            MeasurementRuntime.checkPresent(utils);
                            // toParamValue converts the raw value. A null result means the value
                            // cannot be stored, and the entry is dropped with a warning.
                            Object value = utils.toParamValue(copy.get(name), name);
                            if (value != null) {
                                MeasurementUtils checkedUtils = measurement.utils;
                                MeasurementRuntime.checkPresent(checkedUtils);
                                checkedUtils.putParam(copy, name, value);
                                // Accepted entries are written back and skip the removal at the
                                // bottom of the loop.
                                continue;
                            }
                            MeasurementLogger logger = measurement.logger;
                            MeasurementRuntime.checkInitialized(logger);
                            String displayName = measurement.formatter.formatParamName(name);
                            logger.warn.logValue(displayName, "Param value can't be null");
                        }
                        iterator.remove();
                    }

                    eventParams = new EventParams(copy);
                } else {
                    eventParams = new EventParams(new Bundle());
                }

                // Each remaining key becomes one parameter in a single message, which is
                // serialized to bytes.
                MeasurementSerializer serializer = store.serializer();
                EventMessageBuilder builder = EventMessage.E();
                builder.d();
                EventMessage.B(0L, (EventMessage) builder.l);
                BaseBundle data = eventParams.bundle;
                for (String key : data.keySet()) {
                    EventParamBuilder paramBuilder = EventParam.F();
                    paramBuilder.g(key);
                    Object paramValue = data.get(key);
                    // Filtering has already removed null values, so for filtered input this check
                    // holds.
                    aa.Preconditions.checkNotNull(paramValue);
                    serializer.setParamValue(paramBuilder, paramValue);
                    builder.f(paramBuilder);
                }
                byte[] byteArray = ((EventMessage) builder.b()).c();
                MeasurementLogger sizeLogger = store.logger();
                String displayAppId = store.formatter().formatAppId(appId);
                Integer size = byteArray.length;
                // Logs the app id together with the serialized size in bytes.
                sizeLogger.verbose.logValues(displayAppId, size, "Saving default event parameters, appId, data size");
                ContentValues contentValues = new ContentValues();
                contentValues.put("app_id", appId);
                contentValues.put("parameters", byteArray);
                try {
                    // CONFLICT_REPLACE makes a row that collides with an existing one replace it.
                    // A return of -1 means the insert failed and is only logged.
                    if (store.database().insertWithOnConflict("default_event_params", null, contentValues, SQLiteDatabase.CONFLICT_REPLACE) == -1L) {
                        store.logger().error.logValue(MeasurementLogger.wrapAppId(appId), "Failed to insert default event parameters (got -1). appId");
                    }
                } catch (SQLiteException e) {
                    MeasurementLogger errorLogger = store.logger();
                    LoggedAppId safeAppId = MeasurementLogger.wrapAppId(appId);
                    errorLogger.error.logValues(safeAppId, e, "Error storing default event parameters. appId");
                }
                return;
            }
            // On the worker, a conditional user property whose value is null is removed; any other
            // is set.
            case 8: {
                MeasurementService service = (MeasurementService) this.target;
                service.engine.checkOnWorker();
                j5.ConditionalUserProperty conditional = (j5.ConditionalUserProperty) this.receiver;
                Object property = conditional.property.value();
                Object app = this.argument;
                if (property == null) {
                    service.engine.removeConditionalUserProperty(conditional, (AppMetadata) app);
                    return;
                } else {
                    service.engine.setConditionalUserProperty(conditional, (AppMetadata) app);
                    return;
                }
            }
            // Logs the event for the given app on the worker thread, with argument passed as the
            // second parameter.
            case 9: {
                MeasurementService service = (MeasurementService) this.target;
                service.engine.checkOnWorker();
                service.engine.logEvent((MeasurementEvent) this.receiver, (String) this.argument);
                return;
            }
            // Filters campaign events, optionally passes the event through EES, then logs it.
            case 10: {
                MeasurementService service = (MeasurementService) this.target;

                MeasurementEvent event = (MeasurementEvent) this.receiver;

                // A _cmp event whose _cis param is "referrer broadcast" or "referrer API" is
                // renamed to _cmpx. Params, origin and time are kept. Any other _cis value, or
                // missing or empty params, leaves the event as is.
                if ("_cmp".equals(event.name)) {
                    EventParams params = event.params;
                    if (params != null) {
                        BaseBundle data = params.bundle;
                        if (data.size() != 0) {
                            String source = data.getString("_cis");
                            if ("referrer broadcast".equals(source) || "referrer API".equals(source)) {
                                MeasurementLogger logger = service.engine.logger();
                                String description = event.toString();
                                logger.debug.logValue(description, "Event has been filtered ");
                                event = new MeasurementEvent("_cmpx", event.params, event.origin, event.time);
                            }
                        }
                    }
                }
                String eventName = event.name;
                AppMetadata app = (AppMetadata) this.argument;
                UploadEngine engine = service.engine;
                ConfigStore configStore = engine.configStore;
                MeasurementSerializer serializer = engine.serializer;
                UploadEngine.checkInitialized(configStore);
                String appId = app.appId;
                // EES is tried only when appId is non-empty, a config is stored for it, and that
                // config's r() is nonzero. Otherwise the event goes straight to the plain logEvent
                // at the end.
                if (!TextUtils.isEmpty(appId)) {
                    EesConfig config = (EesConfig) configStore.configs.getOrDefault(appId, null);
                    if (config != null && config.r() != 0) {
                        LogLevel debugLog = engine.logger().verbose;
                        String configAppId = app.appId;
                        debugLog.logValue(configAppId, "EES config found for");
                        ConfigStore loadedStore = engine.configStore;
                        UploadEngine.checkInitialized(loadedStore);
                        if (!TextUtils.isEmpty(configAppId)) {
                            ees = (EesEngine) loadedStore.engines.get(configAppId);
                            result = ees;
                        }
                        // result mirrors ees here, so this tests whether an engine was loaded for
                        // the app id.
                        if (result != null) {
                            try {
                                UploadEngine.checkInitialized(serializer);
                                // Params are copied into a map, and the name is replaced by its
                                // mapped form when mapName finds one. For example, a name with no
                                // entry in the name table keeps its own value.
                                HashMap map = MeasurementSerializer.toMap(event.params.copy(), true);
                                String mappedName = aa.Preconditions.mapName(eventName, EventNames.names, EventNames.mappedNames);
                                String name = mappedName == null ? eventName : mappedName;
                                // When evaluation reports the event was not applied, the original
                                // event is logged unchanged and the branch returns.
                                if (!ees.b(new com.google.android.gms.internal.measurement.EesEvent(name, event.time, map))) {
                                    engine.logger().verbose.logValue(eventName, "EES was not applied to event");
                                    service.logEvent(event, app);
                                    return;
                                }
                            } catch (EesEvaluationError e) {
                                engine.logger().error.logValues(app.gmpAppId, eventName, "EES error. appId, eventName");
                                engine.logger().verbose.logValue(eventName, "EES was not applied to event");
                                service.logEvent(event, app);
                                return;
                            }

                            androidx.activity.result.d_2 state = ees.c;
                            // The engine's state holds two events. When they differ the event
                            // counts as edited, and the converted edited event replaces the
                            // original.
                            boolean edited = !((com.google.android.gms.internal.measurement.EesEvent) state.m)
                                    .equals((com.google.android.gms.internal.measurement.EesEvent) state.l);
                            androidx.activity.result.d_2 currentState = ees.c;
                            if (edited) {
                                engine.logger().verbose.logValue(eventName, "EES edited event");
                                UploadEngine.checkInitialized(serializer);
                                event = MeasurementSerializer.toEvent((com.google.android.gms.internal.measurement.EesEvent) currentState.m);
                            }
                            // The main event, edited or not, is logged first. Then each event the
                            // engine created is converted and logged for the same app.
                            service.logEvent(event, app);
                            if (!((List) ees.c.n).isEmpty()) {
                                for (com.google.android.gms.internal.measurement.EesEvent created : (List<com.google.android.gms.internal.measurement.EesEvent>) currentState.n) {
                                    MeasurementLogger createdLogger = engine.logger();
                                    String createdName = created.a;
                                    createdLogger.verbose.logValue(createdName, "EES logging created event");
                                    UploadEngine.checkInitialized(serializer);
                                    service.logEvent(MeasurementSerializer.toEvent(created), app);
                                }
                            }
                            return;
                        } else {
                            // With a config but no loaded engine, this is logged and control falls
                            // through to the plain logEvent.
                            engine.logger().verbose.logValue(configAppId, "EES not loaded for");
                        }
                    }
                }
                // Reached when EES is not used at all.
                service.logEvent(event, app);
                return;
            }
            // On the worker, a user property with a null value is removed by name; any other is
            // stored.
            case 11: {
                MeasurementService service = (MeasurementService) this.target;
                service.engine.checkOnWorker();
                UserProperty property = (UserProperty) this.receiver;
                Object value = property.value();
                Object app = this.argument;
                if (value == null) {
                    service.engine.removeUserProperty(property.name, (AppMetadata) app);
                    return;
                } else {
                    service.engine.setUserProperty(property, (AppMetadata) app);
                    return;
                }
            }
            // Fetches the app instance id and always replies to the listener.
            case 12: {
                Object app = this.receiver;
                Object listener = this.argument;
                Object client = this.target;
                try {
                    // Without analytics storage consent, the id is cleared from both identity and
                    // prefs, and the reply carries null.
                    if (!((MeasurementServiceClient) client).prefs().consent().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                        ((MeasurementServiceClient) client).logger().info.log("Analytics storage consent denied; will not get app instance id");
                        ((MeasurementServiceClient) client).identity().setAppInstanceId(null);
                        ((MeasurementServiceClient) client).prefs().appInstanceId.set(null);
                    } else {
                        RemoteMeasurementService remote = ((MeasurementServiceClient) client).remote;
                        if (remote == null) {
                            ((MeasurementServiceClient) client).logger().error.log("Failed to get app instance id");
                        } else {
                            aa.Preconditions.checkNotNull((AppMetadata) app);
                            // appInstanceId is assigned only here. It stays null for denied
                            // consent, a missing remote service or a RemoteException.
                            appInstanceId = remote.getAppInstanceId((AppMetadata) app);
                            result = appInstanceId;
                            // A null id from the service is not stored, but markUsed still runs.
                            if (result != null) {
                                ((MeasurementServiceClient) client).identity().setAppInstanceId(appInstanceId);
                                ((MeasurementServiceClient) client).prefs().appInstanceId.set(appInstanceId);
                            }
                            ((MeasurementServiceClient) client).markUsed();
                        }
                    }
                } catch (RemoteException e) {
                    ((MeasurementServiceClient) client).logger().error.logValue(e, "Failed to get app instance id");
                } finally {
                    ((MeasurementServiceClient) client).utils().sendReply(appInstanceId, (BundleReplyListener) listener);
                }
                return;
            }
            // Same fetch as kind 12, but the result goes into the shared AtomicReference.
            case 13: {
                AtomicReference atomicReference = (AtomicReference) this.receiver;

                // The monitor must be held so that notify in finally does not throw
                // IllegalMonitorStateException.
                synchronized (atomicReference) {
                    try {
                        if (((MeasurementServiceClient) this.target).prefs().consent().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                            RemoteMeasurementService remote = ((MeasurementServiceClient) this.target).remote;
                            if (remote == null) {
                                ((MeasurementServiceClient) this.target).logger().error.log("Failed to get app instance id");
                            } else {
                                aa.Preconditions.checkNotNull((AppMetadata) this.argument);
                                ((AtomicReference) this.receiver).set(remote.getAppInstanceId((AppMetadata) this.argument));
                                String instanceId = (String) ((AtomicReference) this.receiver).get();
                                if (instanceId != null) {
                                    ((MeasurementServiceClient) this.target).identity().setAppInstanceId(instanceId);
                                    ((MeasurementServiceClient) this.target).prefs().appInstanceId.set(instanceId);
                                }
                                ((MeasurementServiceClient) this.target).markUsed();
                            }
                        } else {
                            ((MeasurementServiceClient) this.target).logger().info.log("Analytics storage consent denied; will not get app instance id");
                            ((MeasurementServiceClient) this.target).identity().setAppInstanceId(null);
                            ((MeasurementServiceClient) this.target).prefs().appInstanceId.set(null);
                            ((AtomicReference) this.receiver).set(null);
                        }
                    } catch (RemoteException remoteException) {
                        ((MeasurementServiceClient) this.target).logger().error.logValue(remoteException, "Failed to get app instance id");
                    } finally {
                        // Wake the thread waiting on the reference in every case
                        ((AtomicReference) this.receiver).notify();
                    }
                }
                return;
            }
            // Sends the default event parameters in argument to the remote service for the app in
            // receiver.
            case 14: {
                Object app = this.receiver;
                MeasurementServiceClient client = (MeasurementServiceClient) this.target;
                RemoteMeasurementService remote = client.remote;
                // Without a connected remote service, the failure is logged and nothing is sent.
                if (remote == null) {
                    client.logger().error.log("Failed to send default event parameters to service");
                    return;
                }
                try {
                    aa.Preconditions.checkNotNull((AppMetadata) app);
                    remote.setDefaultEventParams((Bundle) this.argument, (AppMetadata) app);
                    return;
                } catch (RemoteException e) {
                    client.logger().error.logValue(e, "Failed to send default event parameters to service");
                    return;
                }
            }
            // Logs completion and reports the job parameters in target as finished to the job
            // service held by the runner.
            case 15: {
                g.JobServiceRunner jobRunner = (g.JobServiceRunner) this.receiver;
                MeasurementLogger logger = (MeasurementLogger) this.argument;
                JobParameters params = (JobParameters) this.target;
                logger.verbose.log("AppMeasurementJobService processed last upload request.");
                ((MeasurementJobService) jobRunner.service).jobFinished(params);
                return;
            }
            // Advances one step of a header fling. A null scrolling child or a missing scroller
            // makes the step a no-op.
            case 16: {
                View scrollingChild = (View) this.argument;
                if (scrollingChild != null) {
                    q5.HeaderBehavior behavior = (q5.HeaderBehavior) this.target;
                    OverScroller overScroller = behavior.scroller;
                    if (overScroller != null) {
                        // While the scroller is still computing, the header offset follows its
                        // current y, and this task is handed to ViewUtils.m together with the
                        // child.
                        if (overScroller.computeScrollOffset()) {
                            behavior.setHeaderTopBottomOffset((CoordinatorLayout) this.receiver, scrollingChild, behavior.scroller.getCurrY());
                            ViewUtils.m(scrollingChild, this);
                        } else {
                            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.receiver;
                            // These casts require the behavior to be an AppBarLayout.Behavior and
                            // the child to be an AppBarLayout.
                            AppBarLayout.Behavior baseBehavior = (AppBarLayout.Behavior) behavior;
                            AppBarLayout abl = (AppBarLayout) scrollingChild;
                            // public path of the fling end: snaps to a child and updates the lifted state
                            baseBehavior.onStopNestedScroll(coordinatorLayout, abl, abl, 1);
                        }
                    }
                }
                return;
            }
            // Recomputes the badge's coordinates against the anchor view and optional frame
            // layout.
            case 17: {
                BadgeDrawable badge = (BadgeDrawable) this.target;
                badge.updateBadgeCoordinates((View) this.receiver, (FrameLayout) this.argument);
                return;
            }
            // Sends a session report and then sleeps for a rate-based delay. Kind 18 from the
            // three-argument constructor arrives here.
            default: {
                o7.ReportQueue queue = (o7.ReportQueue) this.target;

                j7.SessionReport report = (j7.SessionReport) this.receiver;

                queue.send(report, (com.google.android.gms.tasks.TaskCompletionSource<Object>) this.argument);
                ((AtomicInteger) queue.counters.failedSends).set(0);
                // The base delay in milliseconds is one minute divided by the rate, then scaled by
                // backoffBase to the power of backoffStep and capped at one hour. For example,
                // rate 10, base 2 and step 3 give 6000 × 8 = 48000 ms, logged as "48.00 s".
                double delay = 60000.0 / queue.ratePerMinute;
                double step = queue.backoffStep();
                double power = Math.min(3600000.0, Math.pow(queue.backoffBase, step) * delay);
                // Seconds are formatted with Locale.US, so the decimal separator is always a dot.
                String message = "Delay for: " + String.format(Locale.US, "%.2f", new Object[]{Double.valueOf(power / 1000.0)}) + " s for report: " + report.sessionId;
                if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                    Log.d("FirebaseCrashlytics", message, null);
                }
                try {
                    // The sleep blocks the thread running this task. An interrupt is swallowed,
                    // ends the sleep early and is not re-signalled.
                    Thread.sleep((long) power);
                } catch (InterruptedException e) {
                }
            }
        }
    }

    /**
     * Delivers a response envelope for a chat request. Receiver is the Request, argument the
     * envelope, and target an optional follow-up Runnable.
     */
    private void handleResponse() {
        // Hold the request lock briefly before delivering
        synchronized (((Request) this.receiver).lock) {
        }
        // A null error in the envelope selects the success path; anything else goes to the error
        // callback.
        Object envelope = this.argument;
        RequestError error = (RequestError) ((ResponseEnvelope) envelope).error;
        boolean handled = false;
        if (error == null) {
            Request request = (Request) this.receiver;
            Object body = ((ResponseEnvelope) envelope).body;
            ChatRequest chatRequest = (ChatRequest) request;
            ChatCallback callback;
            // The callback is read under the chat lock and then used outside it, so the lock is
            // not held while the view is updated.
            synchronized (chatRequest.chatLock) {
                callback = chatRequest.callback;
            }
            if (callback != null) {
                JSONObject response = (JSONObject) body;
                Log.d("ChatWindowView", "Response: " + response);
                ChatWindowViewImpl view = (ChatWindowViewImpl) callback.view;
                int unused = ChatWindowViewImpl.w;
                String url = null;
                try {
                    // The URL is built from chat_url: the license and group placeholders are
                    // substituted, and native_platform is appended. If chat_url is missing, url
                    // stays null and nothing is loaded.
                    url = response.getString("chat_url");
                    url = url.replace("{%license%}", (CharSequence) view.r.a().get("KEY_LICENCE_NUMBER"));
                    url = url.replace("{%group%}", (CharSequence) view.r.a().get("KEY_GROUP_ID"));
                    url = url + "&native_platform=android";
                    if (view.r.a().get("KEY_VISITOR_NAME") != null) {
                        // The visitor name is URL-encoded with "+" turned into "%20", so "a b"
                        // becomes "a%20b". The email is encoded without that replacement.
                        url = url + "&name=" + URLEncoder.encode((String) view.r.a().get("KEY_VISITOR_NAME"), "UTF-8").replace("+", "%20");
                    }
                    if (view.r.a().get("KEY_VISITOR_EMAIL") != null) {
                        url = url + "&email=" + URLEncoder.encode((String) view.r.a().get("KEY_VISITOR_EMAIL"), "UTF-8");
                    }
                    String customParams = ChatWindowViewImpl.c(view.r.a());
                    // Custom params are appended only when the encoded string is non-empty.
                    if (!TextUtils.isEmpty(customParams)) {
                        url = url + "&params=" + customParams;
                    }
                    if (!url.startsWith("http")) {
                        url = "https://".concat(url);
                    }
                } catch (JSONException | UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                Log.d("ChatWindowView", "constructed url: " + url);
                ChatWindowViewImpl chatView = (ChatWindowViewImpl) callback.view;
                chatView.s = true;
                // The page is loaded and shown only when a URL was built and the view still has a
                // Context.
                if (url != null && chatView.getContext() != null) {
                    ((ChatWindowViewImpl) callback.view).k.loadUrl(url);
                    ((ChatWindowViewImpl) callback.view).k.setVisibility(View.VISIBLE);
                }
                ChatListener listener = ((ChatWindowViewImpl) callback.view).p;
            }
        } else {
            // The error callback is read under the request lock, as on the success path.
            Request request = (Request) this.receiver;
            RequestError requestError = (RequestError) ((ResponseEnvelope) envelope).error;
            ChatErrorCallback errorCallback;
            synchronized (request.lock) {
                errorCallback = request.errorCallback;
            }
            if (errorCallback != null) {

                Log.d("ChatWindowView", "Error response: " + requestError);
                ChatWindowViewImpl view = (ChatWindowViewImpl) errorCallback.view;
                view.s = false;
                ErrorDetails errorDetails = requestError.details;
                int errorCode;
                if (errorDetails != null) {
                    // The code comes from the error details when present, else -1.
                    errorCode = errorDetails.a;
                } else {
                    errorCode = -1;
                }
                ChatListener listener = view.p;
                if (listener != null) {
                    String msg = requestError.getMessage();
                    // A listener returning true marks the error as handled. The error type 3 and
                    // the code are passed along.
                    if (listener.handleChatError(3, errorCode, msg)) {
                        handled = true;
                    }
                }

                // The error view is updated only while it still has a Context. The handled flag,
                // type 3 and the code are passed to ChatWindowViewImpl.b.
                if (((ChatWindowViewImpl) errorCallback.view).getContext() != null) {
                    ChatWindowViewImpl errorView = (ChatWindowViewImpl) errorCallback.view;
                    requestError.getMessage();
                    ChatWindowViewImpl.b(errorView, handled, 3, errorCode);
                }
            }
        }
        // An intermediate envelope only signals progress. Any other envelope finishes the request
        // with "done".
        if (((ResponseEnvelope) argument).intermediate) {
            ((Request) receiver).notifyIntermediate("intermediate-response");
        } else {
            ((Request) receiver).finish("done");
        }
        // The follow-up runs last, after the request has been notified or finished.
        Runnable followUp = (Runnable) target;
        if (followUp != null) {
            followUp.run();
        }
    }

    /**
     * Same slots as the four-argument constructor but with receiver first. The trailing int is not
     * stored.
     */
    public TaskRunnable(Object receiver, Object argument, Object target, int kind, int unused) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
        this.target = target;
    }

    /**
     * Builds a report task for the default branch: the queue becomes the target, the report the
     * receiver and the completion source the argument.
     */
    public TaskRunnable(o7.ReportQueue queue, j7.SessionReport report, com.google.android.gms.tasks.TaskCompletionSource<Object> completion) {
        this(queue, report, completion, 18);
    }
}
