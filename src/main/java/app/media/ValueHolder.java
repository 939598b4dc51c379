/*
 * Pairs one mutable value with an integer kind and implements many unrelated callback interfaces,
 * so a single object can serve as a view-model factory, activity-result callback, click handler,
 * cast request callback, content-info wrapper, track-label builder, consent-source map or
 * measurement logger. Each constructor fixes the kind and stores the value it needs, and each
 * method casts that value back to the type it expects. Calling a method on a holder built for
 * another kind therefore fails with a ClassCastException. The consent map is the one case with a
 * round trip: toString encodes it and parseMap decodes it.
 */
package app.media;

import measurement.ComponentProvider;
import measurement.ConsentSource;
import measurement.ConsentType;
import measurement.LogChannel;
import measurement.LogLevelSwitchMap;
import measurement.MeasurementComponent;
import measurement.MeasurementCore;
import measurement.MeasurementLogger;

import viewcompat.ContentInfoAccess;
import viewcompat.InsetsControllerApi30;

import apicalls.ApiCall;
import apicalls.ClientCall;
import apicalls.TaskSource;

import accessibility.ViewAction;

import widgets.InsetsControllerBase;
import widgets.TaskExecutor;

import display.DisplayListenerHost;

import mediautil.Util;

import playback.MediaComponent;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.media.MediaMetadataCompat;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.ContentInfo;
import android.view.View;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.N_2;
import androidx.fragment.app.T_2;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;
import androidx.work.impl.WorkDatabase;

import app.ui.SwitchCallback;

import kotlinsupport.KotlinChecks;

import cast.session.CastApiClient;
import cast.session.CastClient;
import cast.session.CastConnector;
import cast.session.RequestListener;

import sidemenu.OnTabletListener;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.common.api.Status;

import cast.requests.CastLogger;
import cast.requests.RequestCallback;
import cast.requests.RequestData;

import cast.media.ArgumentChecks;
import cast.media.MediaClient;
import cast.media.MediaResult;
import cast.media.PendingMediaRequest;

import cast.queue.MediaQueueEntry;

import cast.flags.CastFeatureFlags;

import enums.IntEnums;

import inputcontent.InputContentInfoApi25;

import contentcompat.UriContentHolder;

import emoji.EmojiTextHelper;

import pools.ObjectPool;

import viewmodels.CreationArgs;
import viewmodels.InitializerEntry;

import java.util.EnumMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

import mediaformat.TrackFormat;

import common.Preconditions;

import collection.ArrayMapCompat;

import org.json.JSONException;
import org.json.JSONObject;

public final class ValueHolder implements ViewAction, ClientCall, ViewModelProvider.Factory, RequestCallback, ContentInfoAccess, DisplayListenerHost, MediaComponent, OnTabletListener, androidx.activity.result.b_2, ApiCall {
   public static volatile ValueHolder sInstance;
   /**
    * Set once by each constructor; only toString (5 and 9) and handleClick (8) branch on it, while
    * every other method trusts the caller to use the matching kind.
    */
   public final int kind;
   /**
    * Shared state for every method; its runtime type is whatever the chosen constructor stored,
    * for example a consent EnumMap for kind 5, a ContentInfo for kind 9 or a Resources for kind
    * 14.
    */
   public Object value;

   public ValueHolder(Object value, int kind) {
      this.kind = kind;
      this.value = value;
   }

   @Override
   public void attachDisplay(SwitchCallback callback) {
      WindowManager windowManager = (WindowManager)this.value;
      // Hands the default display of the stored WindowManager straight to the callback's g method
      // without keeping it.
      callback.g(windowManager.getDefaultDisplay());
   }

   @Override
   public ViewModel create(Class modelClass, CreationArgs extras) {
      // Scans every initializer rather than stopping at the first hit, so when two entries share a
      // model class the later one wins; an empty array leaves viewModel null and ends in the
      // exception below.
      InitializerEntry[] initializers = (InitializerEntry[])this.value;
      int count = initializers.length;
      ViewModel viewModel = null;

      ViewModel candidate;
      int next;
      for(int index = 0; index < count; viewModel = candidate) {
         InitializerEntry initializer = initializers[index];
         next = index + 1;
         if (KotlinChecks.areEqual(initializer.modelClass, modelClass)) {
            // If the matching factory returns something that is not a ViewModel, the candidate becomes
            // null and the exception below is thrown.
            Object created = initializer.factory.create(extras);
            if (created instanceof ViewModel) {
               candidate = (ViewModel)created;
            } else {
               candidate = null;
            }
         } else {
            // A non-matching entry keeps whatever an earlier match produced.
            candidate = viewModel;
         }

         index = next;
      }

      if (viewModel == null) {
         StringBuilder message = new StringBuilder("No initializer set for given class ");
         message.append(modelClass.getName());
         throw new IllegalArgumentException(message.toString());
      } else {
         return viewModel;
      }
   }

   @Override
   public void f(Object result) {
      // Polls the newest entry from the E collection of the stored T_2, so the result pairs with
      // the most recent launch.
      androidx.activity.result.a_2 activityResult = (androidx.activity.result.a_2)result;
      T_2 fragmentManager = (T_2)this.value;
      N_2 launched = (N_2)fragmentManager.E.pollLast();
      if (launched == null) {
         Log.w("FragmentManager", "No Activities were started for result for " + this);
      } else {
         TaskExecutor store = fragmentManager.c;
         String who = launched.t;
         // Resolves the launched entry's t string through store c; the result and the u values
         // then go to that fragment's onActivityResult, or a warning is logged if it is gone.
         Fragment fragment = store.findFragmentByWho(who);
         if (fragment == null) {
            Log.w("FragmentManager", "Activity result delivered for unknown Fragment " + who);
         } else {
            int resultCode = activityResult.t;
            fragment.onActivityResult(launched.u, resultCode, activityResult.u);
         }
      }
   }

   @Override
   public boolean handleClick(View view) {
      switch(this.kind) {
      case 8:
         // Kind 8 computes the page after the one shown by the clicked ViewPager2, but moves the
         // pager held in the stored value, and only when its J flag is set; the click counts as
         // handled either way.
         int nextItem = ((ViewPager2)view).getCurrentItem() + 1;
         ViewPager2 viewPager = (ViewPager2)((TaskExecutor)this.value).viewPager;
         if (viewPager.J) {
            viewPager.b(nextItem);
         }

         return true;
      default:
         DrawerLayout drawerLayout = (DrawerLayout)this.value;
         boolean handled = false;
         drawerLayout.getClass();
         // The default kind closes the drawer only when it is open and not locked open, and
         // reports the click unhandled otherwise, so a locked-open drawer stays put.
         if (drawerLayout.isDrawerOpen(view) && drawerLayout.getDrawerLockMode(view) != DrawerLayout.LOCK_MODE_LOCKED_OPEN) {
            drawerLayout.closeDrawer(view);
            handled = true;
         }

         return handled;
      }
   }

   @Override
   public void joinApplication(TaskSource source) {
      CastClient.invokeApplicationMethod((CastClient)((CastApiClient)this.value).client, "joinApplication", source);
   }

   @Override
   public void mapCastStatusCodes(Object result) {
      Bundle bundle = (Bundle)result;
      CastConnector connector = (CastConnector)this.value;
      // The getClass call only forces a null check on the stored connector; the bundle itself goes
      // to the feature-flag update under the status-code mapping key.
      connector.getClass();
      CastFeatureFlags.update("com.google.android.gms.cast.MAP_CAST_STATUS_CODES_TO_CAST_REASON_CODES", bundle);
   }

   @Override
   public void onRequestCompleted(String requestType, long requestId, int statusCode, RequestData data, long requestTime, long responseTime) {
      PendingMediaRequest request = (PendingMediaRequest)this.value;
      // setResult throws IllegalStateException when a result is already set; catching and logging
      // it means a second completion still reaches every listener below.
      try {
         Status status = new Status(statusCode, null, null, null);
         request.setResult(new MediaResult(status, 2));
      } catch (IllegalStateException e) {
         CastLogger logger = MediaClient.LOG;
         Object[] args = new Object[0];
         Log.e(logger.tag, logger.format("Result already set when calling onRequestCompleted", args), e);
      }

      // The listener list is a CopyOnWriteArrayList, so listeners may be added or removed during
      // this loop without a ConcurrentModificationException.
      for (RequestListener listener : (CopyOnWriteArrayList<RequestListener>)request.client.listeners) {
         listener.onRequestFinished(requestType, requestId, statusCode, requestTime, responseTime);
      }
   }

   @Override
   public void onRequestReplaced(String requestType, long requestId, long requestTime, long responseTime) {
      PendingMediaRequest request = (PendingMediaRequest)this.value;
      try {
         // Replacement always reports fixed status code 2103 with a result of type 1, where
         // completion uses the caller's code and type 2; the same code goes to the listeners.
         Status status = new Status(2103, null, null, null);
         request.setResult(new MediaResult(status, 1));
      } catch (IllegalStateException e) {
         CastLogger logger = MediaClient.LOG;
         Object[] args = new Object[0];
         Log.e(logger.tag, logger.format("Result already set when calling onRequestReplaced", args), e);
      }

      for (RequestListener listener : (CopyOnWriteArrayList<RequestListener>)request.client.listeners) {
         listener.onRequestFinished(requestType, requestId, 2103, requestTime, responseTime);
      }
   }

   @Override
   public ContentInfo getContentInfo() {
      // The next four methods assume the kind 9 constructor, which rejects a null ContentInfo.
      return (ContentInfo)this.value;
   }

   @Override
   public ClipData getClip() {
      return ((ContentInfo)this.value).getClip();
   }

   @Override
   public int getFlags() {
      return ((ContentInfo)this.value).getFlags();
   }

   @Override
   public int getSource() {
      return ((ContentInfo)this.value).getSource();
   }

   public void notifyFragmentManager() {
      ((androidx.fragment.app.A_2)this.value).w.R();
   }

   public String getLanguageLabel(TrackFormat format) {
      String language = format.language;
      String displayName = "";
      String label;
      // Empty or "und" language codes yield no display name, leaving the label to role flags or
      // the format's own label.
      if (!TextUtils.isEmpty(language) && !"und".equals(language)) {
         Locale locale;
         // forLanguageTag parses full BCP 47 tags, while the older Locale constructor takes the
         // string as a bare language.
         if (Util.SDK_INT >= 21) {
            locale = Locale.forLanguageTag(language);
         } else {
            locale = new Locale(language);
         }

         Locale displayLocale;
         if (Util.SDK_INT >= 24) {
            displayLocale = Locale.getDefault(Locale.Category.DISPLAY);
         } else {
            displayLocale = Locale.getDefault();
         }

         String name = locale.getDisplayName(displayLocale);
         if (!TextUtils.isEmpty(name)) {
            try {
               // Capitalize the first code point of the language name.
               int firstEnd = name.offsetByCodePoints(0, 1);
               StringBuilder capitalized = new StringBuilder();
               capitalized.append(name.substring(0, firstEnd).toUpperCase(displayLocale));
               capitalized.append(name.substring(firstEnd));
               name = capitalized.toString();
            } catch (IndexOutOfBoundsException e) {
            }

            displayName = name;
         }
      }

      // The language name and role-flag text are joined, so "English" with no role flags stays
      // "English"; only when both are empty does the format's own label, or finally "", serve.
      label = this.joinNonEmpty(displayName, this.getRoleFlagsLabel(format));
      if (TextUtils.isEmpty(label)) {
         String formatLabel = format.label;
         if (!TextUtils.isEmpty(formatLabel)) {
            label = formatLabel;
         } else {
            label = "";
         }
      }

      return label;
   }

   public String getRoleFlagsLabel(TrackFormat format) {
      int roleFlags = format.roleFlags;
      Resources resources = (Resources)this.value;
      String label;
      // Each tested role bit adds one string resource, joined in a fixed order: bit 2, bit 4, bit
      // 8, then mask 1088 (bits 64 and 1024). For roleFlags 6 the first two strings are combined;
      // for 0 the result is "".
      if ((roleFlags & 2) != 0) {
         label = resources.getString(2132017367);
      } else {
         label = "";
      }

      String combined = label;
      if ((roleFlags & 4) != 0) {
         combined = this.joinNonEmpty(label, resources.getString(2132017370));
      }

      label = combined;
      if ((roleFlags & 8) != 0) {
         label = this.joinNonEmpty(combined, resources.getString(2132017369));
      }

      combined = label;
      if ((roleFlags & 1088) != 0) {
         combined = this.joinNonEmpty(label, resources.getString(2132017368));
      }

      return combined;
   }

   /**
    * The first non-empty part is taken as is and each later non-empty part is merged with the
    * running result through a two-argument format resource, so ("", "A", "B") formats "A" with "B"
    * once and all-empty input gives "".
    */
   public String joinNonEmpty(String... parts) {
      String result = "";

      for (String part : parts) {
         if (part.length() > 0) {
            if (TextUtils.isEmpty(result)) {
               result = part;
            } else {
               Object[] formatArgs = new Object[]{result, part};
               result = ((Resources)this.value).getString(2132017363, formatArgs);
            }
         }
      }

      return result;
   }

   public void putString(String key, String text) {
      ArrayMapCompat keyTypes = MediaMetadataCompat.w;
      // Keys listed in the metadata key-type map may take a String only when registered with type
      // 1; unlisted keys are always accepted.
      if (keyTypes.containsKey(key) && (Integer)keyTypes.getOrDefault(key, (Object)null) != 1) {
         StringBuilder message = new StringBuilder("The ");
         message.append(key);
         message.append(" key cannot be used to put a String");
         throw new IllegalArgumentException(message.toString());
      } else {
         ((Bundle)this.value).putCharSequence(key, text);
      }
   }

   @Override
   public void reset() {
   }

   /**
    * Maps -30 to TCF, -20 and 0 to API, -10 to MANIFEST and 30 to INITIALIZATION; any other code,
    * such as 10, stores UNSET for the type.
    */
   public void setStatusFromCode(ConsentType type, int code) {
      ConsentSource source = ConsentSource.UNSET;
      if (code != -30) {
         if (code != -20) {
            if (code != -10) {
               if (code != 0) {
                  if (code == 30) {
                     source = ConsentSource.INITIALIZATION;
                  }
               } else {
                  source = ConsentSource.API;
               }
            } else {
               source = ConsentSource.MANIFEST;
            }
         } else {
            source = ConsentSource.API;
         }
      } else {
         source = ConsentSource.TCF;
      }

      ((EnumMap)this.value).put(type, source);
   }

   public void setStatus(ConsentType type, ConsentSource source) {
      ((EnumMap)this.value).put(type, source);
   }

   public MediaQueueEntry validateMediaRequest() {
      MediaQueueEntry entry = (MediaQueueEntry)this.value;
      // Accepts a NaN startTime but rejects a negative one, rejects a NaN playbackDuration
      // whatever its sign otherwise, and requires preloadTime to be a non-NaN value of at least
      // zero; on success the same entry is returned.
      if (entry.media == null) {
         throw new IllegalArgumentException("media cannot be null.");
      } else {
         double time = entry.startTime;
         if (!Double.isNaN(time) && time < 0.0D) {
            throw new IllegalArgumentException("startTime cannot be negative or NaN.");
         } else {
            time = entry.playbackDuration;
            if (Double.isNaN(time)) {
               throw new IllegalArgumentException("playbackDuration cannot be NaN.");
            } else {
               time = entry.preloadTime;
               if (!Double.isNaN(time) && time >= 0.0D) {
                  return entry;
               } else {
                  throw new IllegalArgumentException("preloadTime cannot be negative or Nan.");
               }
            }
         }
      }
   }

   public void startService() {
      // Fetches the shared measurement core for the stored context and makes sure its logger is
      // initialized before use.
      MeasurementLogger logger = MeasurementCore.getInstance((Context)this.value, null, null).logger;
      MeasurementCore.ensureInitialized(logger);
      logger.verboseChannel.logMessage("Local AppMeasurementService is starting up");
   }

   public MeasurementLogger getMeasurementLogger() {
      MeasurementLogger logger = MeasurementCore.getInstance((Context)this.value, null, null).logger;
      MeasurementCore.ensureInitialized(logger);
      return logger;
   }

   public void logEvent(int level, String message, List args, boolean fromService, boolean external) {
      // The level is turned into a switch case through its ordinal; an unmatched case falls back
      // to the debug channel.
      int levelCase = LogLevelSwitchMap.CASES[IntEnums.ordinal(level)];
      ComponentProvider provider = (MeasurementComponent)this.value;
      LogChannel channel;
      switch(levelCase) {
      case 1:
         channel = provider.getLogger().infoChannel;
         break;
      case 2: {
         MeasurementLogger errorLogger = provider.getLogger();
         // For errors and warnings the service flag takes precedence, then non-external messages
         // go to the internal channel and external ones to the general channel.
         if (fromService) {
            channel = errorLogger.serviceErrorChannel;
         } else if (!external) {
            channel = errorLogger.internalErrorChannel;
         } else {
            channel = errorLogger.errorChannel;
         }
         break;
      }
      case 3: {
         MeasurementLogger warningLogger = provider.getLogger();
         if (fromService) {
            channel = warningLogger.serviceWarningChannel;
         } else if (!external) {
            channel = warningLogger.internalWarningChannel;
         } else {
            channel = warningLogger.warningChannel;
         }
         break;
      }
      case 4:
         channel = provider.getLogger().verboseChannel;
         break;
      default:
         channel = provider.getLogger().debugChannel;
      }

      // Only one to three arguments are forwarded; an empty list or more than three logs the bare
      // message and drops the arguments. The two-argument call takes the message last.
      int size = args.size();
      if (size != 1) {
         if (size != 2) {
            if (size != 3) {
               channel.logMessage(message);
            } else {
               channel.logWithThreeArgs(message, args.get(0), args.get(1), args.get(2));
            }
         } else {
            channel.logWithTwoArgs(args.get(0), args.get(1), message);
         }
      } else {
         channel.logWithArg(message, args.get(0));
      }
   }

   @Override
   public String toString() {
      int kind = this.kind;
      // Kind 9 wraps the ContentInfo text, kind 5 encodes the consent map, and every other kind
      // uses Object's default.
      if (kind != 5) {
         return kind != 9 ? super.toString() : "ContentInfoCompat{" + (ContentInfo)this.value + "}";
      } else {
         // Encodes the consent sources as "1" followed by one code per consent type.
         StringBuilder builder = new StringBuilder("1");
         ConsentType[] types = ConsentType.values();
         int count = types.length;

         // Each consent type contributes one code character in declaration order, with missing
         // types written as UNSET, so n types give a string of n + 1 characters.
         for(int index = 0; index < count; ++index) {
            ConsentType type = types[index];
            ConsentSource source = (ConsentSource)((EnumMap)this.value).get(type);
            if (source == null) {
               source = ConsentSource.UNSET;
            }

            builder.append(source.code);
         }

         return builder.toString();
      }
   }

   public ValueHolder(MediaInfo info) {
      this.kind = 21;
      // The entry is built with a NaN start time, infinite playback duration and zero preload
      // time, values that pass validateMediaRequest.
      MediaQueueEntry entry = new MediaQueueEntry(info, 0, true, Double.NaN, Double.POSITIVE_INFINITY, 0.0, null, null);
      if (info == null) {
         throw new IllegalArgumentException("media cannot be null.");
      }
      this.value = entry;
   }

   public ValueHolder(JSONObject json) throws JSONException {
      this.kind = 21;
      this.value = new MediaQueueEntry(json);
   }

   public ValueHolder(Context context) {
      this.kind = 7;
      Preconditions.checkNotNull(context);
      this.value = context;
   }

   public ValueHolder(EnumMap sources) {
      this.kind = 5;
      // Copies the caller's map into a fresh EnumMap, so later changes to the argument do not
      // reach this holder.
      EnumMap copy = new EnumMap(ConsentType.class);
      this.value = copy;
      copy.putAll(sources);
   }

   public ValueHolder(MediaMetadataCompat metadata) {
      this.kind = 22;
      // Copies the Bundle held in the metadata's t field, so puts through putString do not change
      // the source metadata.
      Bundle bundle = new Bundle(metadata.t);
      this.value = bundle;
      android.support.v4.media.session.ImageLoader.ensureClassLoader(bundle);
   }

   public ValueHolder(Resources resources) {
      this.kind = 14;
      resources.getClass();
      this.value = resources;
   }

   public ValueHolder(TextView textView) {
      this.kind = 20;
      ArgumentChecks.checkNotNull("textView cannot be null", textView);
      this.value = new EmojiTextHelper(textView);
   }

   public ValueHolder(WorkDatabase workDatabase) {
      this.kind = 15;
      KotlinChecks.checkNotNullParameter("workDatabase", workDatabase);
      this.value = workDatabase;
   }

   public ValueHolder(InitializerEntry[] initializers) {
      this.kind = 28;
      KotlinChecks.checkNotNullParameter("initializers", initializers);
      this.value = initializers;
   }

   public ValueHolder(WindowInsetsController insetsController) {
      this.kind = 10;
      // Kind 10 wraps an existing insets controller with no view, while the View constructor below
      // also uses kind 10 but picks the API 30 wrapper or the base one by SDK level.
      InsetsControllerApi30 controller = new InsetsControllerApi30(null, 16);
      controller.controller = insetsController;
      this.value = controller;
   }

   public ValueHolder(Uri contentUri, ClipDescription description, Uri linkUri) {
      this.kind = 11;
      // From API 25 the content, description and link are held by the platform-backed wrapper;
      // older releases use a plain holder taking type argument 2.
      this.value = Build.VERSION.SDK_INT >= 25 ? new InputContentInfoApi25(contentUri, description, linkUri) : new UriContentHolder(contentUri, description, linkUri, 2);
   }

   public ValueHolder(ContentInfo info) {
      this.kind = 9;
      info.getClass();
      this.value = info;
   }

   public ValueHolder(View view) {
      this.kind = 10;
      InsetsControllerBase controller;
      if (Build.VERSION.SDK_INT >= 30) {
         InsetsControllerApi30 api30Controller = new InsetsControllerApi30(view, 16);
         controller = api30Controller;
         api30Controller.view = view;
      } else {
         controller = new InsetsControllerBase(view, 16);
      }

      this.value = controller;
   }

   // Decodes a string produced by toString() for kind 5.
   public static ValueHolder parseMap(String encoded) {
      EnumMap sources = new EnumMap(ConsentType.class);
      // The length check guarantees one character past the leading "1" for every type: with n
      // types the string needs at least n + 1 characters. Anything shorter or with another prefix
      // gives an empty kind 5 map.
      if (encoded.length() > ConsentType.values().length && encoded.charAt(0) == '1') {
         ConsentType[] types = ConsentType.values();
         int position = 1;

         for (ConsentType type : types) {
            int next = position + 1;
            char code = encoded.charAt(position);
            ConsentSource source = ConsentSource.UNSET;
            // An unrecognized code character decodes to UNSET rather than failing, and extra
            // trailing characters are ignored.
            for (ConsentSource candidate : ConsentSource.values()) {
               if (candidate.code == code) {
                  source = candidate;
                  break;
               }
            }

            sources.put(type, source);
            position = next;
         }

         return new ValueHolder(sources);
      } else {
         return new ValueHolder(5);
      }
   }

   public ValueHolder(int kind) {
      this.kind = kind;
      // Kind 1 leaves the value null, and any kind not listed, including 8 or 9, gets an empty
      // HashSet, so the value must be replaced before methods that cast it to another type.
      switch(kind) {
      case 1:
         break;
      case 3:
         this.value = new ObjectPool(5);
         break;
      case 4:
         this.value = new SparseArray();
         break;
      case 5:
         this.value = new EnumMap(ConsentType.class);
         break;
      case 16:
         this.value = new CopyOnWriteArrayList();
         break;
      case 22:
         this.value = new Bundle();
         break;
      default:
         this.value = new HashSet();
      }

   }
}
