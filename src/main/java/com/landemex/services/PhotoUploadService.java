/*
 * Reads an image file fully into memory, cuts the bytes into 51200-byte chunks and queues one
 * Volley request per chunk on the ActiveHours queue, each built with the token, file path and
 * location values from the starting intent. onStartCommand pulls the extras and hands a per-start
 * notification id to startUploadFromStream, which shows an ongoing notification, buffers the file
 * and passes the bytes to uploadByParts. Successful chunk responses broadcast UPLOAD_PROGRESS with
 * a running count, and the response whose chunk number equals the total posts a success
 * notification and an ended broadcast. The chunksUploaded counter is instance state shared by
 * every upload this service instance runs.
 */
package com.landemex.services;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;

import com.landemex.R;
import com.landemex.actions.UploadTimeSheetRequest;
import com.landemex.actions.UploadTimeSheetResponse;
import com.landemex.core.ActiveHours;
import com.landemex.ui.activities.ActLanding;
import com.landemex.util.AHMath;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.apache.http.HttpEntity;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;

/***
 * <p/>
 * The user picks a photo, and this service is started to upload it.
 * <p/>
 * 1) req_data : The path of the image on the storage.
 * The file is read into a ByteArrayOutputStream and then submitted in requests of 50KB each.
 * <p/>
 * 2) req_token_id : The token id sent with every chunk request.
 * <p/>
 * 3) latitude, longitude, accuracy, method : Location data sent with every chunk request.
 * <p/>
 * Progress and the end of the upload are reported by broadcasts and by a drawer notification.
 */

public class PhotoUploadService extends Service
{
	private static final String TAG = PhotoUploadService.class.getSimpleName();
	/**
	 * Static, so the value is shared by every instance in the process; it is bumped after each
	 * started upload so each upload gets its own notification id.
	 */
	private static int NOTIFICATION_ID = 13;
	private NotificationManager notifManager;
	/**
	 * Starts at 1, is incremented before each intermediate progress broadcast and is sent as
	 * chunks_uploaded.
	 */
	private int chunksUploaded = 1;

	// region Service lifecycle overrides.

	@Override
	public void onCreate() {
		super.onCreate();
		// Fetched once here; onDestroy and both notification paths rely on it being set.
		notifManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// cancelAll removes every notification this app has posted, finished-upload ones included,
		// when the service stops.
		notifManager.cancelAll();
	}

	@Override
	public int onStartCommand(final Intent intent, int flags, int startId) {
		new StringBuilder().append("onStartCommand, notificationID = ").append(String.valueOf(NOTIFICATION_ID));

		if (intent != null)
		{
			if (intent.getExtras() != null)
			{
				// first, read the data in the stream and ONLY then submit the request.
				String dataStr = intent.getStringExtra("req_data");
				String mToken = intent.getStringExtra("req_token_id");
				// Missing coordinates default to 0 and travel as strings such as "0.0".
				String mLat = String.valueOf(intent.getDoubleExtra("latitude", 0));
				String mLong = String.valueOf(intent.getDoubleExtra("longitude", 0));
				String mAccuracy = intent.getStringExtra("accuracy");
				String mMethod = intent.getStringExtra("method");

				// Post-increment: this upload uses the current id and the next start gets the id
				// one higher.
				startUploadFromStream(dataStr, mToken, mLat, mLong, mAccuracy, mMethod, NOTIFICATION_ID++);
			} else
			{
				new StringBuilder().append("onStartCommand, notificationID = ").append(String.valueOf(NOTIFICATION_ID)).append(", bundle is null");
			}
		} else
		{
			new StringBuilder().append("onStartCommand, notificationID = ").append(String.valueOf(NOTIFICATION_ID)).append(", intent is null");
		}

		return super.onStartCommand(intent, flags, startId);
	}

	@Override
	public IBinder onBind(Intent intent) {
		// Not bindable; the service is only driven through startService intents.
		return null;
	}
	// end region

	// region Image uploading helper methods.

	private void startUploadFromStream(final String path, final String newToken, final String latitude, final String longitude, final String accuracy, final String method, final int notificationId) {

		int notificationID = notificationId;
		final NotificationCompat.Builder builder = new NotificationCompat.Builder(PhotoUploadService.this)
				.setSmallIcon(R.drawable.ic_launcher_monochrome)
				.setContentTitle(getString(R.string.upload_title))
				.setProgress(0, 0, true)
				.setContentText(getString(R.string.upload_progress_text))
				.setOngoing(true);

		//clicking the notification is useless here, since there are no further actions that a user can take while an upload is in progress
		Intent notificationIntent = new Intent(PhotoUploadService.this, ActLanding.class);
		notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

		Notification notif = builder.build();
		// Posted before the file is read, so the indeterminate bar shows during buffering; later
		// updates reuse this id to replace it.
		notifManager.notify(notificationID, notif);

		File f = new File(path);
		long size = f.length();
		// The read buffer size comes from AHMath.getIntForUploadChunks applied to the file length
		// in bytes.
		int BUFFER_SIZE = AHMath.getIntForUploadChunks(size);
		InputStream in = null;
		OutputStream out = null;
		byte[] buffer = new byte[BUFFER_SIZE];

		try
		{
			// read this file into InputStream
			in = new BufferedInputStream(new FileInputStream(f));
			// write the inputStream to a ByteArrayOutputStream
			out = new ByteArrayOutputStream();

			int len;
			// read returns -1 at end of file; each pass copies only the len bytes actually read.
			while ((len = in.read(buffer, 0, buffer.length)) != -1)
			{
				out.write(buffer, 0, len);
			}

			out.flush();
			// From here buffer holds the whole file rather than one read's worth; uploadByParts
			// slices this array.
			buffer = ((ByteArrayOutputStream) out).toByteArray();

		} catch (Exception e)
		{
			new StringBuilder().append("exception e = ").append(e.toString());
			updateUploadProgressDrawerNotification(0, notificationID);
			finishProgressByBroadcast(getString(R.string.upload_error), false);
		} finally
		{
			// The bytes are already copied into buffer, so closing the streams after the upload is
			// queued does not affect what is sent.
			uploadByParts(buffer, size, newToken, path, latitude, longitude, accuracy, method, notificationId);

			if (in != null)
			{
				try
				{
					in.close();
				} catch (Exception e)
				{
					updateUploadProgressDrawerNotification(0, notificationID);
					finishProgressByBroadcast(getString(R.string.upload_error), false);
				}
			}

			if (out != null)
			{
				try
				{
					out.close();
				} catch (Exception e)
				{
					updateUploadProgressDrawerNotification(0, notificationID);
					finishProgressByBroadcast(getString(R.string.upload_error), false);
				}
			}
		}
	}

	private void uploadByParts(byte[] data, long size, final String token, final String reqData, final String latitude, final String longitude, final String accuracy, final String method
			, final int notificationId)
	{
		try
		{
			final int notificationID = notificationId;
			// 51200 bytes is 50 KB per chunk.
			int CHUNK_SIZE = 51200;

			// size divided by 51200 rounded up, e.g. 120000 bytes gives ceil(2.34) = 3, then
			// passed through AHMath.getIntForUploadChunks.
			int numberOfPieces = AHMath.getIntForUploadChunks((long) java.lang.Math.ceil(size / (CHUNK_SIZE * 1f)));

			// The inner arrays allocated here are replaced by the copyOfRange results in the loop
			// below.
			byte[][] byteArraySections = new byte[(int) (numberOfPieces)][CHUNK_SIZE];

			for (int i = 0, byteArraySectionCount = 0, rangeLength = CHUNK_SIZE; i < byteArraySections.length; i++)
			{
				// The last section ends with data, so it holds only the bytes left; with 120000
				// bytes the third covers 102400..120000 and holds 17600 bytes.
				byteArraySections[i] = Arrays.copyOfRange(data, byteArraySectionCount, java.lang.Math.min(byteArraySectionCount + rangeLength, data.length));
				// The offset always advances by a full chunk, so section i starts at i * 51200.
				byteArraySectionCount += rangeLength;
			}

			// Chunk numbers are 1-based, so the last chunk's number equals numberOfPieces.
			int chunkNumber = 1;

			for (byte[] p : byteArraySections)
			{
				HttpEntity entity = UploadTimeSheetRequest.newRequestEntity(p, token, reqData, numberOfPieces, chunkNumber, latitude, longitude, accuracy, method);
				// An effectively final copy so the anonymous listener can capture the total.
				final int totalChunks = numberOfPieces;

				UploadTimeSheetRequest request = new UploadTimeSheetRequest(
						entity,
						numberOfPieces,
						chunkNumber,
						p.length,
						new Response.Listener<UploadTimeSheetResponse>()
						{
							@Override
							public void onResponse(UploadTimeSheetResponse response)
							{
								if (response.isSuccess())
								{
									// Completion is judged from the chunk number in the response,
									// not from how many responses have come back.
									if (totalChunks == response.chunkNo)
									{
										new StringBuilder().append("upload finish: ").append(String.valueOf(totalChunks)).append(" = ").append(String.valueOf(response.chunkNo));
										updateUploadProgressDrawerNotification(1, notificationID);
										finishProgressByBroadcast(response.getApiMessage(), response.isSuccess());
									}
									else
									{
										new StringBuilder().append("SERVICE chunkNumber = ").append(response.chunkNo);
										new StringBuilder().append("SERVICE totalChunks = ").append(totalChunks);

										chunksUploaded++;
										Intent intent = new Intent();
										// Same action as finishProgressByBroadcast; upload_ended
										// false tells receivers this is a progress update.
										intent.setAction("com.landemex.UPLOAD_PROGRESS");
										intent.putExtra("upload_ended", false);
										intent.putExtra("chunks_uploaded", chunksUploaded);
										intent.putExtra("total_chunks", totalChunks);

										sendBroadcast(intent);
									}
								}
							}
						},
						new Response.ErrorListener()
						{
							@Override
							public void onErrorResponse(VolleyError volleyError)
							{
								// A failed chunk replaces the notification for this upload with
								// the failure version.
								updateUploadProgressDrawerNotification(0, notificationID);
							}
						});

				// Every chunk is queued in this loop without waiting for earlier responses; the
				// shared Volley queue decides when each is sent.
				ActiveHours.getInstance().queue.add(request);
				chunkNumber++;
			}
		} catch (Exception e)
		{
			new StringBuilder().append("exception e = ").append(e.toString());
			updateUploadProgressDrawerNotification(0, notificationId);
			finishProgressByBroadcast(getString(R.string.upload_error), false);

		} catch (Error e)
		{
			new StringBuilder().append("error = ").append(e.toString());
			updateUploadProgressDrawerNotification(0, notificationId);
			finishProgressByBroadcast(getString(R.string.upload_error), false);
		}

	}
	// end region

	// region Notification drawer handling

	//  If updateType != 1, its a failure.
	private void updateUploadProgressDrawerNotification(final int updateType, final int notificationId) {
		// Only updateType 1 counts as success; 0 or any other value selects the failure texts.
		boolean finished = updateType == 1;
		NotificationCompat.Builder builder = new NotificationCompat.Builder(PhotoUploadService.this)
				.setSmallIcon(R.drawable.ic_launcher_monochrome)
				.setContentTitle(getString(finished ? R.string.upload_text_success : R.string.upload_text_failure))
				.setContentText(getString(finished ? R.string.upload_success : R.string.upload_error))
				.setOngoing(false)
				.setAutoCancel(true);

		Intent notificationIntent = new Intent(PhotoUploadService.this, ActLanding.class);
		// The same title and text are passed to ActLanding as extras so the activity can show the
		// result.
		notificationIntent.putExtra("title", getString(finished ? R.string.upload_text_success : R.string.upload_text_failure));
		notificationIntent.putExtra("text", getString(finished ? R.string.upload_success : R.string.upload_error));
		notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

		// Request code 1 with FLAG_CANCEL_CURRENT replaces any earlier pending intent with that
		// code, so the extras always reflect the latest result.
		PendingIntent intent = PendingIntent.getActivity(PhotoUploadService.this, 1, notificationIntent, PendingIntent.FLAG_CANCEL_CURRENT);
		builder.setContentIntent(intent);
		Notification notif = builder.build();
		// Reusing the upload's id replaces its ongoing progress notification instead of adding a
		// second one.
		notifManager.notify(notificationId, notif);
	}

	private void finishProgressByBroadcast(String message, boolean success)
	{
		Intent broadcastIntent = new Intent();
		broadcastIntent.setAction("com.landemex.UPLOAD_PROGRESS");
		// upload_ended true plus the success flag mark the final state for receivers of the
		// progress action.
		broadcastIntent.putExtra("upload_ended", true);
		broadcastIntent.putExtra("success", success);

		sendBroadcast(broadcastIntent);
	}
	// end region

}
