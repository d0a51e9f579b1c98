/*
 * Supplies log file names by formatting each record's time as a yyyy-MM-dd day string in the
 * device's default time zone, so all records from one day share a name and a new day gives a new
 * file.
 */
package app.core;

import com.elvishew.xlog.printer.file.naming.FileNameGenerator;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateFormatter implements FileNameGenerator {
	/**
	 * One SimpleDateFormat per thread, because SimpleDateFormat keeps mutable state and must not
	 * be shared between threads; each thread's instance is created on its first get().
	 */
	public ThreadLocal<SimpleDateFormat> formatHolder;

	public DateFormatter() {
		formatHolder = new ThreadLocal<SimpleDateFormat>() {
			@Override
			public SimpleDateFormat initialValue() {
				return new SimpleDateFormat("yyyy-MM-dd", Locale.US);
			}
		};
	}

	@Override
	public boolean isFileNameChangeable() {
		// Returning true tells the printer the name can change over time, so it keeps asking for a
		// name and can switch files when the day changes.
		return true;  // 总是启用格式化
	}

	@Override
	public String generateFileName(int upTime, long time) {
		SimpleDateFormat format = formatHolder.get();
		// The zone is reset on every call, so a change to the default zone applies to the next
		// name instead of staying fixed from when this thread's formatter was made.
		format.setTimeZone(TimeZone.getDefault());  // 设置为默认时区
		return format.format(new Date(time));
	}
}
