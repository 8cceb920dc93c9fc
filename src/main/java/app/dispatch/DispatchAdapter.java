package app.dispatch;

import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.os.UserManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowInsetsController;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentControllerInternals;
import androidx.fragment.app.FragmentManagerInternals;
import androidx.fragment.app.LaunchedFragmentInfo;

import accessibility.ViewCommand;

import adapters.CallbackAdapter;

import analytics.AnalyticsService;
import analytics.Flags;
import analytics.Logger;
import analytics.MeasurementHost;
import analytics.PersistedConfig;
import analytics.SessionComponent;

import app.config.MultiRoleProvider;
import app.config.ServiceHolder;
import app.config.SettingsHelper;
import app.core.BankDetailsBinding;
import app.core.ClientContext;
import app.core.ClientInfo;
import app.core.CodecDefaults;
import app.core.CompressedPayloadDecoder;
import app.core.ConfigParser;
import app.core.EventRouter;
import app.core.PackageManagerAdapter;
import app.core.PayloadDecoder;
import app.core.ServiceConfig;
import app.core.Settings2;
import app.core.TopicOperationQueue;
import app.core.UserInfoSource;

import codec.Codec;

import androidx.collection.ArrayMap;

import com.google.android.gms.internal.measurement.ContentProviderFlagLoader;
import com.google.android.gms.internal.measurement.RequestSource;
import com.google.android.gms.internal.measurement.FeatureFlagCheck;
import com.google.android.gms.internal.measurement.FlagSet;
import com.google.android.gms.internal.measurement.FlagSetSupplier;
import com.airbnb.lottie.network.FileExtension;
import com.google.android.material.button.MaterialButtonToggleGroup;

import content.ResolverReader;
import content.ResolverSource;

import databinding.AddedBidDialogBinding;

import events.ProgressListener;

import gmsclient.BaseClient;
import gmsclient.ClientCallbacks;
import gmsclient.ConnectionFailedListener;
import gmsclient.ServiceBindingCallbacks;

import gmscommon.ConnectionStatus;

import http.HandlerExecutor;
import g3.Request;
import g3.ResponseEnvelope;

import inputmethod.ContextHolder;
import inputmethod.InputContentInfoApi25;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

import loaders.ValueLoader;

import menu.CascadingMenuInfo;
import menu.CascadingMenuPopup;
import menu.MenuBuilder;
import menu.MenuCallback;
import menu.MenuItemImpl;
import menu.MenuRunnable;

import runtime.Checks;

import store.InstanceConfig;
import store.InstanceHolder;
import store.TopicRequest;

import strings.TextUtil;

import tabs.TabInfo;

import tabstate.TabStateReader;

import app.worker.TaskRunnable;

import time.TimeUtils;

import viewcompat.ContentInfoBuilderApi31;
import viewcompat.ContentInfoBuilderCompat;
import viewcompat.InsetsController;
import viewcompat.InsetsControllerApi30;

import widget.MenuHoverListener;
import widget.PostTask;

// Multi-purpose adapter; kind selects which callback behaviour applies to target.
public final class DispatchAdapter implements MenuHoverListener, MenuCallback, ViewCommand, TabStateReader, androidx.activity.result.ActivityResultCallback, ClientCallbacks, ServiceBindingCallbacks, ValueLoader {
   public int kind;
   public Object target;

   public DispatchAdapter(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   // Builds the cache file name; names too long for the file system are replaced by their MD5 hash.
   public static String buildCacheFileName(String url, FileExtension cacheKey, boolean temporary) {
      String extension = cacheKey.extension;
      if (temporary) {
         extension = TextUtil.concat(".temp", extension);
      }

      String name = url.replaceAll("\\W+", "");
      int maxLength = 242 - extension.length();
      if (name.length() > maxLength) {
         MessageDigest digest;
         try {
            digest = MessageDigest.getInstance("MD5");
         } catch (NoSuchAlgorithmException e) {
            name = name.substring(0, maxLength);
            return TextUtil.concatThree("lottie_cache_", name, extension);
         }

         byte[] hash = digest.digest(name.getBytes());
         StringBuilder builder = new StringBuilder();

         for(int i = 0; i < hash.length; ++i) {
            builder.append(String.format("%02x", hash[i]));
         }

         name = builder.toString();
      }

      return TextUtil.concatThree("lottie_cache_", name, extension);
   }

   @Override
   public final void onMenuChanged(MenuBuilder menu) {
      switch(this.kind) {
      case 6:
         // ActionMenuView keeps its menu callback private; app code attaches none
         return;
      default:
         // Toolbar keeps its presenter, menu providers and menu callback private; app code attaches none
      }
   }

   @Override
   public final void forwardProgress(int progress) {
      ((ProgressListener)this.target).onProgress(progress);
   }

   @Override
   public final void onActivityResult(Object result) {
      androidx.activity.result.ActivityResult activityResult = (androidx.activity.result.ActivityResult)result;
      LaunchedFragmentInfo info = ((FragmentManagerInternals)this.target).launchedFragments.pollLast();
      if (info == null) {
         Log.w("FragmentManager", "No Activities were started for result for " + this);
      } else {
         AddedBidDialogBinding store = ((FragmentManagerInternals)this.target).fragmentStore;
         String who = info.who;
         Fragment fragment = store.findByWho(who);
         if (fragment == null) {
            Log.w("FragmentManager", "Activity result delivered for unknown Fragment " + who);
         } else {
            int resultCode = activityResult.getResultCode();
            fragment.onActivityResult(info.requestCode, resultCode, activityResult.getData());
         }

      }
   }

   @Override
   public final boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
      int kind = this.kind;
      boolean handled = false;
      switch(kind) {
      case 6:
         // ActionMenuView's item click listener and Toolbar's menu providers are private; app code attaches none
         return handled;
      default:
         // Toolbar keeps its menu callback private; app code attaches none
         return handled;
      }
   }

   @Override
   public final void cancelPendingMenu(MenuBuilder menu, MenuItem item) {
      ((CascadingMenuPopup)this.target).mSubMenuHoverHandler.removeCallbacksAndMessages(menu);
   }

   @Override
   public final boolean closeDrawer(View view) {
      ((DrawerLayout)this.target).getClass();
      if (((DrawerLayout)this.target).isDrawerOpen(view) && ((DrawerLayout)this.target).getDrawerLockMode(view) != 2) {
         ((DrawerLayout)this.target).closeDrawer(view, true);
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final void dispatchReset() {
      ((ProgressListener)this.target).onReset();
   }

   @Override
   public final void onMenuPrepared(MenuBuilder menu, MenuItemImpl item) {
      CascadingMenuPopup popup = (CascadingMenuPopup)this.target;
      CascadingMenuInfo none = null;
      popup.mSubMenuHoverHandler.removeCallbacksAndMessages(null);
      int size = popup.mShowingMenus.size();
      int index = 0;

      while(true) {
         if (index >= size) {
            index = -1;
            break;
         }

         if (menu == ((CascadingMenuInfo)popup.mShowingMenus.get(index)).menu) {
            break;
         }

         ++index;
      }

      if (index != -1) {
         int nextIndex = index + 1;
         CascadingMenuInfo nextInfo;
         if (nextIndex < popup.mShowingMenus.size()) {
            nextInfo = (CascadingMenuInfo)popup.mShowingMenus.get(nextIndex);
         } else {
            nextInfo = none;
         }

         MenuRunnable runnable = new MenuRunnable(this, nextInfo, item, menu, 0);
         long uptime = SystemClock.uptimeMillis() + 200L;
         popup.mSubMenuHoverHandler.postAtTime(runnable, menu, uptime);
      }
   }

   @Override
   public final void onReportServiceBinding(ConnectionStatus status) {
      if (status.statusCode == 0) {
         BaseClient client = (BaseClient)this.target;
         client.getRemoteService(null, client.getScopes());
      } else {
         ConnectionFailedListener listener = ((BaseClient)this.target).failedListener;
         if (listener != null) {
            listener.onConnectionFailed(status);
         }

      }
   }

   @Override
   public final int getTabPosition(Object tab) {
      return ((TabInfo)tab).position;
   }

   @Override
   public final boolean isSelectedTab(Object tab) {
      return ((TabInfo)tab).selected;
   }

   public final AddedBidDialogBinding buildRequest(TopicRequest request) {
      RequestSource source = (RequestSource)this.target;
      source.getClass();
      String topic = (String)request.topic;
      String name = (String)request.name;
      boolean enabled = request.enabled;
      List items = (List)request.items;
      MultiRoleProvider provider = (MultiRoleProvider)source.m;
      TimeUtils timeUtils = new TimeUtils();
      CompressedPayloadDecoder decoder = new CompressedPayloadDecoder(timeUtils, timeUtils, true);
      ClientContext clientContext = new ClientContext(provider, decoder);
      String sourceKey = source.e();
      TopicOperationQueue queue = new TopicOperationQueue(clientContext, topic, name, sourceKey, enabled, items);
      ContentResolver contentResolver = ((Context)source.l).getContentResolver();
      Checks.checkNotNull(contentResolver);
      ResolverReader resolverReader = new ResolverReader(contentResolver, 1);
      ResolverSource resolverSource = new ResolverSource(contentResolver, 1);
      MultiRoleProvider firstProvider = new MultiRoleProvider(16);
      Context context = (Context)source.l;
      InstanceConfig config = new InstanceConfig();
      InstanceConfig defaultConfig = InstanceHolder.defaultConfig;
      Checks.checkNotNullParameter(context, "context");
      if (!Checks.areEqual(InstanceHolder.defaultConfig, config)) {
         InstanceHolder.instance = null;
      }

      if (InstanceHolder.instance == null) {
         synchronized(InstanceHolder.class) {
            if (InstanceHolder.instance == null) {
               InstanceHolder.instance = InstanceHolder.create(context, config);
            }
         }
      }

      AddedBidDialogBinding instance = InstanceHolder.instance;
      Checks.checkNotNull(instance);
      SettingsHelper settingsHelper = new SettingsHelper(14);
      CallbackAdapter settingsCallback = new CallbackAdapter(14, settingsHelper);
      DispatchAdapter contentAdapter = new DispatchAdapter(18, contentResolver);
      MultiRoleProvider secondProvider = new MultiRoleProvider(15);
      PackageManager packageManager = ((Context)source.l).getPackageManager();
      Checks.checkNotNull(packageManager);
      PackageManagerAdapter packageManagerAdapter = new PackageManagerAdapter(packageManager);
      Object sensorService = ((Context)source.l).getSystemService("sensor");
      Checks.checkNotNull(sensorService);
      SensorManager sensorManager = (SensorManager)sensorService;
      DispatchAdapter sensorAdapter = new DispatchAdapter(sensorManager);
      Object userService = ((Context)source.l).getSystemService("user");
      Checks.checkNotNull(userService);
      UserManager userManager = (UserManager)userService;
      UserInfoSource userInfoSource = new UserInfoSource(userManager);
      String key = source.e();
      ServiceHolder serviceHolder = (ServiceHolder)instance.second;
      BankDetailsBinding details = new BankDetailsBinding();
      details.resolverReader = resolverReader;
      details.resolverSource = resolverSource;
      details.firstProvider = firstProvider;
      details.packageManagerAdapter = packageManagerAdapter;
      details.sensorAdapter = sensorAdapter;
      details.userInfoSource = userInfoSource;
      details.key = key;
      details.serviceHolder = serviceHolder;
      details.binding = instance;
      details.settingsCallback = settingsCallback;
      details.contentAdapter = contentAdapter;
      details.secondProvider = secondProvider;
      Settings2 settings = Settings2.instance;
      String requestName = (String)request.name;
      MultiRoleProvider routerProvider = (MultiRoleProvider)source.m;
      ClientContext routerContext = new ClientContext(routerProvider, null);
      String clientId = ClientInfo.current.id();
      Codec codec = CodecDefaults.codec;
      androidx.activity.result.d_2 routeSpec = new androidx.activity.result.d_2(clientId, requestName, codec, 14);
      RequestSource route = new RequestSource(routerContext, 21, routeSpec);
      Context serviceContext = (Context)source.l;
      ServiceConfig serviceConfig = new ServiceConfig(serviceContext);
      TimeUtils parserTime = new TimeUtils();
      PayloadDecoder payloadDecoder = new PayloadDecoder(parserTime);
      ConfigParser configParser = new ConfigParser(payloadDecoder);
      EventRouter router = new EventRouter(route, serviceConfig, configParser);
      MultiRoleProvider resultProvider = new MultiRoleProvider(14);
      return new AddedBidDialogBinding(queue, details, router, resultProvider);
   }

   public final FragmentManagerInternals getFragmentManager() {
      return ((FragmentControllerInternals)this.target).fragmentManager;
   }

   public final void executePending() {
      ((FragmentControllerInternals)this.target).fragmentManager.executePendingTransactions();
   }

   public final File getNetworkCacheDir() {
      Context context = (Context)((ContextHolder)this.target).context;
      File dir = new File(context.getCacheDir(), "lottie_network_cache");
      if (dir.isFile()) {
         dir.delete();
      }

      if (!dir.exists()) {
         dir.mkdirs();
      }

      return dir;
   }

   public final void deliverResponse(Request request, ResponseEnvelope response, PostTask task) {
      synchronized(request.mLock) {
         request.mResponseDelivered = true;
      }

      request.addMarker("post-response");
      ((Executor)this.target).execute(new TaskRunnable(request, response, task, 3, 0));
   }

   // Copies the stream into a temporary cache file; both streams are closed afterwards.
   public final File writeTempCacheFile(String url, InputStream input, FileExtension cacheKey) throws IOException {
      String fileName = buildCacheFileName(url, cacheKey, true);
      File file = new File(this.getNetworkCacheDir(), fileName);
      try {
         OutputStream output = new FileOutputStream(file);
         try {
            byte[] buffer = new byte[1024];
            while(true) {
               int read = input.read(buffer);
               if (read == -1) {
                  break;
               }

               output.write(buffer, 0, read);
            }

            output.flush();
         } finally {
            output.close();
         }
      } finally {
         input.close();
      }

      return file;
   }

   public final Object queryValues() {
      ContentProviderFlagLoader loader = (ContentProviderFlagLoader)this.target;
      Cursor cursor = loader.k.query(loader.l, ContentProviderFlagLoader.s, null, null, null);
      if (cursor == null) {
         return Collections.emptyMap();
      } else {
         try {
            int count = cursor.getCount();
            if (count == 0) {
               return Collections.emptyMap();
            }

            Map values;
            if (count <= 256) {
               values = new ArrayMap(count);
            } else {
               values = new HashMap<>(count, 1.0F);
            }

            while(cursor.moveToNext()) {
               values.put(cursor.getString(0), cursor.getString(1));
            }

            return values;
         } finally {
            cursor.close();
         }
      }
   }

   public final void checkSession(boolean inBackground, long time) {
      SessionComponent component = (SessionComponent)this.target;
      component.checkOnWorkerThread();
      component.checkInitialized();
      if (component.getPersistedConfig().isSessionExpired(time)) {
         component.getPersistedConfig().pendingSessionStart.set(true);
         FeatureFlagCheck.a();
         if (component.getConfig().getBoolean(null, Flags.resetOnTimeout)) {
            component.getSessionTracker().reset();
         }
      }

      component.getPersistedConfig().lastActiveTime.set(time);
      if (component.getPersistedConfig().pendingSessionStart.get()) {
         this.startSession(inBackground, time);
      }

   }

   public final void checkForegroundSession() {
      SessionComponent component = (SessionComponent)this.target;
      component.checkOnWorkerThread();
      PersistedConfig config = component.getPersistedConfig();
      component.getClock().getClass();
      if (config.isSessionExpired(System.currentTimeMillis())) {
         component.getPersistedConfig().pendingSessionStart.set(true);
         ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
         ActivityManager.getMyMemoryState(info);
         // 100 is RunningAppProcessInfo.IMPORTANCE_FOREGROUND
         if (info.importance == 100) {
            component.getLogger().verbose.log("Detected application was in foreground");
            component.getClock().getClass();
            this.startSession(false, System.currentTimeMillis());
         }
      }

   }

   public final void startSession(boolean inBackground, long time) {
      SessionComponent component = (SessionComponent)this.target;
      component.checkOnWorkerThread();
      if (((MeasurementHost)component.host).isEnabled()) {
         component.getPersistedConfig().lastActiveTime.set(time);
         component.getClock().getClass();
         long elapsedRealtime = SystemClock.elapsedRealtime();
         Logger logger = component.getLogger();
         Long elapsed = elapsedRealtime;
         logger.verbose.logValue(elapsed, "Session started, time");
         Long sessionId = time / 1000L;
         component.getEventLogger().setUserProperty("auto", "_sid", sessionId, time);
         PersistedConfig config = component.getPersistedConfig();
         long sessionIdValue = sessionId;
         config.sessionId.set(sessionIdValue);
         component.getPersistedConfig().pendingSessionStart.set(false);
         Bundle params = new Bundle();
         params.putLong("_sid", sessionId);
         if (component.getConfig().getBoolean(null, Flags.appInBackground) && inBackground) {
            params.putLong("_aib", 1L);
         }

         component.getEventLogger().logEvent(time, params, "auto", "_s");
         ((FlagSet)FlagSetSupplier.l.get()).getClass();
         if (component.getConfig().getBoolean(null, Flags.sessionStartRollouts)) {
            String rollouts = component.getPersistedConfig().featureRollouts.get();
            if (!TextUtils.isEmpty(rollouts)) {
               Bundle rolloutParams = new Bundle();
               rolloutParams.putString("_ffr", rollouts);
               component.getEventLogger().logEvent(time, rolloutParams, "auto", "_ssr");
            }
         }
      }

   }

   public DispatchAdapter(ClipData clip, int source) {
      this.kind = 9;
      this.target = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? new ContentInfoBuilderApi31(clip, source) : new ContentInfoBuilderCompat(clip, source);
   }

   public DispatchAdapter(Context context) {
      this.kind = 17;
      this.target = new RequestSource(context, 22);
   }

   public DispatchAdapter(SensorManager sensorManager) {
      this.kind = 19;
      this.target = sensorManager;
      Settings2 settings = Settings2.instance;
   }

   public DispatchAdapter(Uri contentUri, ClipDescription description, Uri linkUri) {
      this.kind = 11;
      this.target = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1 ? new InputContentInfoApi25(contentUri, description, linkUri)
            : new androidx.activity.result.d_2(contentUri, description, linkUri, 7);
   }

   public DispatchAdapter(Handler handler) {
      this.kind = 16;
      this.target = new HandlerExecutor(handler);
   }

   public DispatchAdapter(View view) {
      this.kind = 10;
      InsetsController controller;
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
         InsetsControllerApi30 controllerApi30 = new InsetsControllerApi30(view);
         controller = controllerApi30;
         controllerApi30.view = view;
      } else {
         controller = new InsetsController(view);
      }

      this.target = controller;
   }

   public DispatchAdapter(WindowInsetsController insetsController) {
      this.kind = 10;
      InsetsControllerApi30 controller = new InsetsControllerApi30(null);
      controller.insetsController = insetsController;
      this.target = controller;
   }

   public DispatchAdapter(MaterialButtonToggleGroup group) {
      this(27, group);
   }

   public DispatchAdapter(AnalyticsService service) {
      this.kind = 24;
      Checks.requireNonNull(service);
      this.target = service;
   }
}
