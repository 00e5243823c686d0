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
import com.landemex.tracking.AHGoogleAnalytics;
import com.landemex.ui.activities.ActLanding;
import com.landemex.util.AHMath;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.util.Arrays;

/**
 * 
 *  Service that helps to handle the picture upload
 *  It shows some notifications when the upload is in progress. Also a broadcast to the UI to let the user
 *  know the status of the upload.
 */
public final class CameraUploadService extends Service {

	private final static String TAG = CameraUploadService.class.getSimpleName();

	/**
	 * This is static and incremented on every start, so each upload has its own notification id,
	 * starting at 13. It resets to 13 if the process restarts.
	 */
	private static int NOTIFICATION_ID = 13;

	private NotificationManager notifManager;

	@Override
	public void onCreate() {
		super.onCreate();
		notifManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Clears every notification from this service, including finished success or error
		// results.
		notifManager.cancelAll();
	}


	/**
	 * Any Exception or Error while starting, such as a missing "req_data" path, drops the request
	 * without a notification or broadcast.
	 */
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		try{
			final String fullPath = intent.getStringExtra("req_data");
			final String tokenId = intent.getStringExtra("req_token_id");
			// Missing coordinates become 0 and are sent as the text "0.0".
			final String latitude = String.valueOf(intent.getDoubleExtra("latitude", 0));
			final String longitude = String.valueOf(intent.getDoubleExtra("longitude", 0));
			final String accuracy = intent.getStringExtra("accuracy");
			final String method = intent.getStringExtra("method");
			startUploadFromStream(fullPath, tokenId, latitude, longitude, accuracy, method, NOTIFICATION_ID++);
		}
		catch (Exception e){
			// ignored, the upload is simply not started
		}
		catch (Error e){
			// ignored, the upload is simply not started
		}

		return super.onStartCommand(intent, flags, startId);
	}


	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}


	/**
	 * Shows an ongoing, indeterminate notification, loads the whole file into memory, then hands
	 * the bytes to uploadByParts.
	 */
	private void startUploadFromStream(final String fullPath, final String tokenId,
			final String latitude, final String longitude, final String accuracy,
			final String method, final int notificationId) {
		NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this)
		.setSmallIcon(R.drawable.ic_notifications).setContentTitle(getString(R.string.uploading_picture))
		.setProgress(0, 0, true).setContentText(getString(R.string.uploading_picture_ongoing))
		.setOngoing(true);

		Intent resultIntent = new Intent(this, ActLanding.class);
		resultIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
		Notification notification = mBuilder.build();
		notifManager.notify(notificationId, notification);

		final File file = new File(fullPath);
		final long fileSize = file.length();
		byte[] byteArray = new byte[AHMath.getIntForUploadChunks(fileSize)];

		BufferedInputStream in = null;
		ByteArrayOutputStream out = null;
		try{
			in = new BufferedInputStream(new FileInputStream(file));
			out = new ByteArrayOutputStream();
			int bytesRead;
			while ((bytesRead = in.read(byteArray, 0, byteArray.length)) != -1) {
				out.write(byteArray, 0, bytesRead);
			}
			out.flush();
			// From here on, byteArray holds the full file contents rather than the read buffer.
			byteArray = out.toByteArray();
			uploadByParts(byteArray, fileSize, tokenId, fullPath, latitude, longitude, accuracy, method, notificationId);
		}catch (Exception e) {
			updateNotification(0, notificationId);
			sendBroadcastEvent(false, "An error occurred, please try again.");
		}finally{
			if(in != null){
				try {
					in.close();
				} catch (Exception e) {
					updateNotification(0, notificationId);
					sendBroadcastEvent(false, "Oops... something went wrong, please try again.");
				}				
			}
			if(out != null){
				try {
					out.close();
				} catch (Exception e) {
					updateNotification(0, notificationId);
					sendBroadcastEvent(false, "Oops... something went wrong, please try again.");
				}				
			}
		}
	}


	/**
	 * Receivers listen for "com.landemex.UPLOAD_COMPLETED" and read the "message" and "success"
	 * extras.
	 */
	private void sendBroadcastEvent(final boolean success, final String message) {
		Intent intent = new Intent();
		intent.setAction("com.landemex.UPLOAD_COMPLETED");
		intent.putExtra("message", message);
		intent.putExtra("success", success);
		sendBroadcast(intent);		
	}


	/**
	 * A success value of 1 means success, and any other value shows the error texts.
	 */
	private void updateNotification(int success, final int notificationId) {

		NotificationCompat.Builder mBuilder =
				new NotificationCompat.Builder(CameraUploadService.this)
		.setSmallIcon(R.drawable.ic_notifications)
		.setContentTitle(success == 1 ? getString(R.string.notification_title_success) : getString(R.string.notification_title_error))
		.setContentText(success == 1 ? getString(R.string.uploading_picture_success) : getString(R.string.uploading_picture_error))
		.setOngoing(false)
		.setAutoCancel(true);

		Intent resultIntent = new Intent(CameraUploadService.this, ActLanding.class);
		resultIntent.putExtra("title", success == 1 ? getString(R.string.notification_title_success) : getString(R.string.notification_title_error));
		resultIntent.putExtra("text", success == 1 ? getString(R.string.uploading_picture_success) : getString(R.string.uploading_picture_error));
		resultIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

		// Each notification uses its own id as the request code, so a newer PendingIntent does
		// not cancel the one held by an older notification.
		PendingIntent pendingIntent = PendingIntent.getActivity(CameraUploadService.this, notificationId, resultIntent, PendingIntent.FLAG_CANCEL_CURRENT);
		mBuilder.setContentIntent(pendingIntent);
		Notification notification = mBuilder.build();
		notifManager.notify(notificationId, notification);

	}


	/**
	 * Splits the bytes into 50 KiB pieces and queues one request per piece, all at once rather
	 * than one after another.
	 */
	private void uploadByParts(final byte[] byteArray, final long fileSize, final String tokenId,
			final String fullPath, final String latitude, final String longitude, final String accuracy,
			final String method, final int notificationId) {
		try{
			final int piecesSize = 50*1024;
			
			// For example, a 120 KiB file gives 122880 / 51200 = 2.4, which ceil rounds up to 3
			// before the AHMath adjustment.
			float completeNumberOfPiecesRawValue = fileSize/(float)piecesSize;
			
			final int adjustedNumberOfPieces = AHMath.getIntForUploadChunks(
							(long)Math.ceil(completeNumberOfPiecesRawValue));
			
			final byte[][] chunksPieces = new byte[adjustedNumberOfPieces][piecesSize];
			
			int currentPositionInTheArray = 0;
			for(int i=0; i<chunksPieces.length; i++){
				// The end index is capped at the end of byteArray, so the last piece holds only the
				// remaining data. In the 120 KiB example, the third piece holds 20 KiB of data.
				// A start index beyond the array length throws, which is caught below.
				chunksPieces[i] = Arrays.copyOfRange(byteArray,
						currentPositionInTheArray, Math.min(currentPositionInTheArray+piecesSize, byteArray.length));
				currentPositionInTheArray = currentPositionInTheArray + piecesSize;
			}
			
			AHGoogleAnalytics.GA_Event("event_photoUploadStarted_UploadQueue");
			final int[] succeededPieces = {0};
			final boolean[] uploadFailed = {false};
			int chunkNo = 1;
			for(byte[] particularChunk: chunksPieces){
				final byte[] arraySlice = particularChunk;
				final int chunkNumber = chunkNo;
				// Chunk numbers are 1-based. The last piece is numbered adjustedNumberOfPieces.
				UploadTimeSheetRequest uploadRequest =
						new UploadTimeSheetRequest(UploadTimeSheetRequest.newRequestEntity(arraySlice,
								tokenId, fullPath, adjustedNumberOfPieces,
								chunkNo, latitude, longitude, accuracy, method),
								adjustedNumberOfPieces, chunkNumber, arraySlice.length,
						new Response.Listener<UploadTimeSheetResponse>() {
							@Override
							public void onResponse(
									UploadTimeSheetResponse response) {
								if(response.isSuccess()){
									succeededPieces[0]++;
									if(!uploadFailed[0] && succeededPieces[0] == adjustedNumberOfPieces){
										updateNotification(1, notificationId);
										sendBroadcastEvent(response.isSuccess(), response.getApiMessage());
										AHGoogleAnalytics.GA_Event("event_photoUploadCompleted_UploadQueue");
									}
								}
							}
						},
						new Response.ErrorListener() {
							@Override
							public void onErrorResponse(VolleyError error) {
								AHGoogleAnalytics.GA_Event("event_photoUploadFailed_UploadQueue");
								if(!uploadFailed[0]){
									sendBroadcastEvent(false, "Connection lost, please try again");
								}
								uploadFailed[0] = true;
								NotificationCompat.Builder mBuilder =
										new NotificationCompat.Builder(CameraUploadService.this)
								.setSmallIcon(R.drawable.ic_notifications)
								.setContentTitle(getString(R.string.notification_title_error))
								.setContentText("Connection lost, please try again")
								.setOngoing(false)
								.setAutoCancel(true);

								Intent resultIntent = new Intent(CameraUploadService.this, ActLanding.class);
			resultIntent.putExtra("title", getString(R.string.notification_title_error));
			resultIntent.putExtra("text", "Connection lost, please try again");
								resultIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

								PendingIntent pendingIntent = PendingIntent.getActivity(CameraUploadService.this, notificationId, resultIntent, PendingIntent.FLAG_CANCEL_CURRENT);
								mBuilder.setContentIntent(pendingIntent);
								Notification notification = mBuilder.build();
								notifManager.notify(notificationId, notification);
							}
						});

				// Access the RequestQueue through your singleton class.
				ActiveHours.getInstance().queue.add(uploadRequest);
				chunkNo = chunkNo + 1;
			}
		}catch (Exception e) {
			updateNotification(0, notificationId);
			sendBroadcastEvent(false, "An error occurred, please try again.");
		}catch (Error e){
			updateNotification(0, notificationId);
			sendBroadcastEvent(false, "Oops... something went wrong, please try again.");
		}
	}
}
