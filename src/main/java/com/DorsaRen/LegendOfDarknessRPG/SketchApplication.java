/*
 * Installs a process-wide crash handler for uncaught exceptions. It turns the exception's cause
 * chain into text and schedules DebugActivity to open with that text under the "error" extra. It
 * then ends the process.
 */
package com.DorsaRen.LegendOfDarknessRPG;

import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;

public class SketchApplication extends Application {
	
	private Thread.UncaughtExceptionHandler uncaughtExceptionHandler;
	
	@Override
	public void onCreate() {
		// Keeps the handler that was installed before this one.
		uncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
			@Override
			public void uncaughtException(Thread thread, Throwable throwable) {
				Intent intent = new Intent(getApplicationContext(), DebugActivity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
				intent.putExtra("error", getStackTrace(throwable));
				// FLAG_ONE_SHOT lets this pending intent be used only once.
				PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 11111, intent, PendingIntent.FLAG_ONE_SHOT);
				AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
				alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, 1000, pendingIntent);
				// The process is killed right after the alarm is set, so AlarmManager launches
				// DebugActivity in a new process.
				android.os.Process.killProcess(android.os.Process.myPid());
				System.exit(2);
				uncaughtExceptionHandler.uncaughtException(thread, throwable);
			}
		});
		super.onCreate();
	}
	
	private String getStackTrace(Throwable e) {
		final Writer writer = new StringWriter();
		final PrintWriter printWriter = new PrintWriter(writer);
		// Prints each throwable in the cause chain in turn, outermost first, into one string.
		for (Throwable e0 = e; e0 != null; e0 = e0.getCause())
		e0.printStackTrace(printWriter);
		final String stacktraceAsString = writer.toString();
		printWriter.close();
		return stacktraceAsString;
	}
	
}
