/*
 * Records page start times and turns each ended page into a duration record, queued in a static
 * JSON array shared by all instances. reportLastPage ends the page with the latest start time,
 * queues its record, and asks Hub to send once five or more records are pending. flush swaps the
 * queue out under pendingLock and stores it in the database under "__a". pageStack is consulted
 * only when debugging is enabled, to log start and end mismatches.
 */
package app.stats;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Stack;

import org.json.JSONArray;
import org.json.JSONObject;

import analytics.AnalyticsHandler;
import analytics.HandlerHolder;
import debug.DebugConfig;
import logging.EventLogger;
import storage.DatabaseManager;
import app.telemetry.Hub;

public class PageTracker
{
  /**
   * Keyed by page name. Access is guarded by synchronizing on this map.
   */
  public final HashMap<String, Long> pageStartTimes = new HashMap();
  public final Stack<String> pageStack = new Stack();
  /**
   * flush replaces this array rather than clearing it, so every access goes through pendingLock.
   */
  public static JSONArray pendingRecords;
  public static final Object pendingLock;
  
  public PageTracker() {}
  
  public static void flush(Context context)
  {
    try
    {
      if (context != null)
      {
        JSONObject object = new JSONObject();
        
        String pendingJson = null;
        // The snapshot and the reset happen under one lock, so records added concurrently land in
        // the new array. The toString and reparse step produces an independent copy.
        synchronized (pendingLock)
        {
          pendingJson = pendingRecords.toString();
          
          pendingRecords = new JSONArray();
        }
        
        JSONArray pending = new JSONArray(pendingJson);
        if (pending.length() > 0)
        {
          object.put("__a", pending);
          
          if (object.length() > 0) {
            DatabaseManager.getInstance(context).insert(StorageKeys.getPageKey(), object, 2);
          }
        }
      }
    }
    catch (Throwable localThrowable) {}
  }
  
  // Ends the most recently started page and queues a record of its duration.
  public final void reportLastPage()
  {
    long lastStartTime = 0L;
    String lastPageName = null;
    synchronized (this.pageStartTimes)
    {
      // Picks the latest start time; for example, A=100 and B=250 selects B. Start times of zero
      // or less are never picked.
      for (Map.Entry<String, Long> entry : this.pageStartTimes.entrySet()) {
        if (entry.getValue().longValue() > lastStartTime)
        {
          lastStartTime = entry.getValue().longValue();
          lastPageName = entry.getKey();
        }
      }
    }
    if ((lastPageName != null) && 
      (!TextUtils.isEmpty(lastPageName))) {
      if (this.pageStartTimes.containsKey(lastPageName))
      {
        Long startTime = null;
        synchronized (this.pageStartTimes)
        {
          // The read and the removal happen under one lock, so only one caller gets the start
          // time.
          startTime = this.pageStartTimes.get(lastPageName);
          this.pageStartTimes.remove(lastPageName);
        }
        if (startTime != null)
        {
          // In debug mode the stack is popped only when its top matches the page being ended.
          if ((DebugConfig.enabled) && 
            (this.pageStack.size() > 0) && (lastPageName.equals(this.pageStack.peek()))) {
            this.pageStack.pop();
          }
          long duration = System.currentTimeMillis() - startTime.longValue();
          synchronized (pendingLock)
          {
            try
            {
              JSONObject object = new JSONObject();
              object.put("page_name", lastPageName);
              object.put("duration", duration);
              object.put("page_start", startTime.longValue());
              object.put("type", getPageType());
              
              pendingRecords.put(object);
              // Once the fifth record is queued, message 4099 is sent while pendingLock is still
              // held. The records remain pending until flush.
              if (pendingRecords.length() >= 5)
              {
                Context context = ContextHolder.getContext(null);
                if (context != null)
                {
                  AnalyticsHandler.initContext(context);
                  Hub.send(context, 4099, HandlerHolder.instance, null);
                }
              }
            }
            catch (Throwable localThrowable1) {}
          }
          // A stack that is still non-empty after the pop is logged as an end mismatch.
          if ((DebugConfig.enabled) && 
           
            (this.pageStack.size() != 0))
          {
            String[] keys = { "@" };
            String[] values = { lastPageName };
            EventLogger.log(LogMessages.pageEndMismatch, 0, keys, values);
          }
        }
      }
      else
      {
        // This branch runs when the page was removed from the map between the scan and the check.
        if ((DebugConfig.enabled) && 
          (this.pageStack.size() == 0))
        {
          String[] keys = { "@" };
          String[] values = { lastPageName };
          EventLogger.log(LogMessages.pageEndWithoutStart, 0, keys, values);
        }
      }
    }
  }
  
  /**
   * The base type 2 is written into each record's "type" field.
   */
  public int getPageType()
  {
    return 2;
  }
  
  static
  {
    pendingRecords = new JSONArray();
    pendingLock = new Object();
  }
}
