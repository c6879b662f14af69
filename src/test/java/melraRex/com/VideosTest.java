/*
 * Robolectric tests for the video screens: the tab host, the all-videos list and its long-press
 * actions, search, the file explorer, albums, help, the player and camera recording. Before each
 * test a media content provider is registered under the "media" authority and three video files
 * are written with set sizes and modification times, so each sort order gives a different result.
 * Helpers set the sort preference, build allvideos, read list titles, read the next videoview
 * launch, and long-press a row and pick a dialog action.
 */
package melraRex.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.VideoView;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.view.View;

import media.MediaProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VideosTest {
	/**
	 * Written again by videos() before every test; tests use them as the expected paths.
	 */
	File alpha, beta, gamma;

	@Before
	public void videos() throws Exception {
		Robolectric.setupContentProvider(MediaProvider.class, "media");
		// Sizes and times are chosen so each order differs. By name the order is alpha, beta,
		// gamma. By size it is beta (100 lines), gamma (200), alpha (300). By time it is gamma
		// (1000 s), alpha (2000 s), beta (3000 s).
		alpha = video("Movies/alpha.mp4", 3, 2000);
		beta = video("Movies/beta.3gp", 1, 3000);
		gamma = video("Camera/gamma.mp4", 2, 1000);
	}

	static File video(String path, int lines, long seconds) throws Exception {
		// File size grows with lines, since the body is "frame" repeated lines * 100 times.
		String[] body = new String[lines * 100];
		java.util.Arrays.fill(body, "frame");
		File f = Storage.write(path, body);
		// setLastModified takes milliseconds, so seconds is scaled by 1000.
		f.setLastModified(seconds * 1000);
		return f;
	}

	static void sortBy(String value) {
		// list2 holds the sort order; set it before allVideos() builds the screen.
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
				.putString("list2", value).commit();
	}

	static allvideos allVideos() {
		return Robolectric.buildActivity(allvideos.class).setup().get();
	}

	static List<String> titles(ListView list) {
		List<String> titles = new ArrayList<String>();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			// Only works for lists whose adapter items are VideoViewInfo, since the title field is
			// read directly.
			titles.add(((VideoViewInfo) list.getAdapter().getItem(i)).title);
		}
		return titles;
	}

	static String played(android.app.Activity activity) {
		// Takes the most recent launch, checks that it is the player, and returns its data extra,
		// the path being played.
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(videoview.class.getName(), next.getComponent().getClassName());
		return next.getCharSequenceExtra("data").toString();
	}

	static AlertDialog longPress(allvideos activity, int position, int action) {
		// Calls the long-press listener directly with no row view, then picks action in the dialog
		// it shows. The returned dialog is the latest one, which is the follow-up dialog when the
		// action opens one.
		activity.listView.getOnItemLongClickListener().onItemLongClick(activity.listView, null, position, 0);
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(action);
		shadowOf(Looper.getMainLooper()).idle();
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	@Test
	public void tabsHoldFiveScreensAndOpenOnPlaylist() {
		tabcontent tabs = Robolectric.buildActivity(tabcontent.class).setup().get();
		android.widget.TabHost host = (android.widget.TabHost) tabs.findViewById(android.R.id.tabhost);
		String[] labels = { "LATEST VIEW", "CLASSICAL VIEW", "TAKE VIDEO", "Playlist", "BROWSE" };
		Class<?>[] screens = { allvideos.class, FFMpegFileExplorer.class,
				AndroidIntentVideoRecording.class, playlistd.class, browse2.class };
		for (int i = 0; i < 5; i++) {
			org.robolectric.shadows.ShadowTabHost.ShadowTabSpec spec = shadowOf(
					shadowOf(host).getSpecByTag("tid" + (i + 1)));
			assertEquals(labels[i], spec.getIndicatorLabel());
			assertTrue(spec.getIndicatorIcon() != null);
			assertEquals(screens[i].getName(), spec.getContentAsIntent().getComponent().getClassName());
		}
		// Index 3 is the Playlist tab, the one shown first.
		assertEquals(3, host.getCurrentTab());
	}

	@Test
	public void allVideosFollowTheSortPreference() {
		sortBy("By Alphabet");
		assertEquals(List.of("alpha", "beta", "gamma"), titles(allVideos().listView));
		sortBy("By Size");
		assertEquals(List.of("beta", "gamma", "alpha"), titles(allVideos().listView));
		sortBy("By Time");
		assertEquals(List.of("gamma", "alpha", "beta"), titles(allVideos().listView));
	}

	@Test
	public void rowShowsTitleAndDefaultImage() {
		sortBy("By Alphabet");
		ListView list = allVideos().listView;
		View row = list.getAdapter().getView(1, null, list);
		assertEquals("beta", ((TextView) row.findViewById(R.id.TextView)).getText().toString());
		// A non-null drawable here means the row layout's default image is kept when no thumbnail
		// is set.
		assertTrue(((ImageView) row.findViewById(R.id.ImageView)).getDrawable() != null);
	}

	@Test
	public void tapRemembersAndPlays() throws Exception {
		sortBy("By Alphabet");
		allvideos screen = allVideos();
		// Row 2 in alphabetical order is gamma, and the tap must record its title and path in the
		// recently played files as well as play it.
		screen.listView.performItemClick(null, 2, 0);
		assertEquals(gamma.getAbsolutePath(), played(screen));
		assertEquals(List.of("gamma"), Storage.lines("flvpath/recentlyplayedtitle"));
		assertEquals(List.of(gamma.getAbsolutePath()), Storage.lines("flvpath/recentlyplayedpath"));
	}

	static void rename(int position, String title) {
		// Action 0 opens an edit dialog whose own view is the EditText for the new name.
		AlertDialog edit = longPress(allVideos(), position, 0);
		((EditText) shadowOf(edit).getView()).setText(title);
		edit.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void editRenamesTheFile() throws Exception {
		sortBy("By Alphabet");
		// The extension is kept: alpha.mp4 becomes omega.mp4 in the same folder.
		rename(0, "omega");
		assertFalse(alpha.exists());
		assertTrue(new File(alpha.getParentFile(), "omega.mp4").exists());
		assertEquals("Edited", ShadowToast.getTextOfLatestToast());

		// Only the file's own name changes, not a folder name that holds the title too.
		File delta = video("deltas/delta.mp4", 1, 500);
		// After the first rename the alphabetical list is beta, delta, gamma, omega, so row 1 is
		// delta.
		rename(1, "omega");
		assertFalse(delta.exists());
		assertTrue(new File(delta.getParentFile(), "omega.mp4").exists());
	}

	@Test
	public void deleteDropsTheVideosLinesAndFile() throws Exception {
		Storage.write("flvpath/recentlyplayedpath", beta.getAbsolutePath(), alpha.getAbsolutePath());
		Storage.write("flvpath/recentlyplayedtitle", "beta", "alpha");
		Storage.write("map/trips", "alpha", "gamma");
		sortBy("By Alphabet");
		// Action 1 asks for confirmation before deleting row 0, alpha.
		AlertDialog confirm = longPress(allVideos(), 0, 1);
		confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(alpha.exists());
		// Path files lose the path, playlists the title; a title in a path folder stays.
		assertEquals(List.of(beta.getAbsolutePath()), Storage.lines("flvpath/recentlyplayedpath"));
		assertEquals(List.of("beta", "alpha"), Storage.lines("flvpath/recentlyplayedtitle"));
		assertEquals(List.of("gamma"), Storage.lines("map/trips"));
	}

	@Test
	public void addToPlaylistAndShare() {
		sortBy("By Alphabet");
		allvideos screen = allVideos();
		longPress(screen, 1, 2);
		Intent add = shadowOf(screen).getNextStartedActivity();
		assertEquals(userplaylists.class.getName(), add.getComponent().getClassName());
		assertEquals("beta", add.getCharSequenceExtra("data").toString());
		assertEquals(beta.getAbsolutePath(), add.getCharSequenceExtra("path").toString());

		longPress(screen, 1, 3);
		Intent chooser = shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("video/*", send.getType());
		assertEquals(Uri.fromFile(beta), send.getParcelableExtra(Intent.EXTRA_STREAM));
	}

	@Test
	public void menuOpensSettingsSearchAndPlaysAll() {
		sortBy("By Alphabet");
		allvideos screen = allVideos();
		shadowOf(screen).clickMenuItem(R.id.settings);
		assertEquals(videosetting.class.getName(),
				shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
		shadowOf(screen).clickMenuItem(R.id.search);
		assertEquals(searchingvideos.class.getName(),
				shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
		// Play starts the player once for each listed video, in list order alpha, beta, gamma.
		shadowOf(screen).clickMenuItem(R.id.play);
		// The last started comes out first, each with its own title.
		File[] videos = { gamma, beta, alpha };
		for (File video : videos) {
			Intent next = shadowOf(screen).getNextStartedActivity();
			assertEquals(video.getAbsolutePath(), next.getCharSequenceExtra("data").toString());
			assertEquals(video.getName().substring(0, video.getName().indexOf('.')),
					next.getCharSequenceExtra("name").toString());
		}
	}

	@Test
	public void searchNarrowsTheTitlesAndPlays() {
		searchingvideos search = Robolectric.buildActivity(searchingvideos.class).setup().get();
		assertEquals(3, search.getListAdapter().getCount());
		// Matching ignores case, so "MM" finds only gamma.
		search.filterText.setText("MM");
		assertEquals(1, search.getListAdapter().getCount());
		assertEquals("gamma", search.getListAdapter().getItem(0));
		search.getListView().performItemClick(null, 0, 0);
		assertEquals(gamma.getAbsolutePath(), played(search));
		search.filterText.setText("zeta");
		assertEquals(0, search.getListAdapter().getCount());
	}

	@Test
	public void fileExplorerEntersGoesUpAndPlays() {
		FFMpegFileExplorer explorer = Robolectric.buildActivity(FFMpegFileExplorer.class).setup().get();
		TextView where = (TextView) explorer.findViewById(R.id.textview_path);
		// The explorer starts at the external storage root, two levels above alpha's file.
		File root = alpha.getParentFile().getParentFile();
		assertEquals(root.getAbsolutePath(), where.getText().toString());
		ListView list = explorer.getListView();
		list.performItemClick(null, 1, 0); // Camera, Movies: folders by name
		assertEquals(alpha.getParentFile().getAbsolutePath(), where.getText().toString());
		View up = list.getAdapter().getView(0, null, list);
		assertEquals("..", ((TextView) up.findViewById(R.id.textview_rowtext)).getText().toString());
		// Inside Movies, row 0 is "..", so row 1 is alpha.mp4 and row 2 is beta.3gp.
		list.performItemClick(null, 2, 0);
		assertEquals(beta.getAbsolutePath(), played(explorer));
		// Row 0, the parent row, leads back to the root.
		list.performItemClick(null, 0, 0);
		assertEquals(root.getAbsolutePath(), where.getText().toString());
	}

	@Test
	public void albumsListTheAudioFolders() throws Exception {
		Storage.write("Music/Blue/one.mp3", "tune");
		Storage.write("Music/Green/two.ogg", "tune");
		albums screen = Robolectric.buildActivity(albums.class).setup().get();
		// The album items are read as VideoViewInfo titles and sorted here, so only the folder
		// names are checked, not their order.
		List<String> names = titles(screen.listview);
		java.util.Collections.sort(names);
		assertEquals(List.of("Blue", "Green"), names);
		screen.listview.performItemClick(null, 1, 0);
		// Clicking row 1 must move the screen's cursor to position 1.
		assertEquals(1, screen.cursor.getPosition());
	}

	@Test
	public void helpVideoExplainsEachAction() {
		help_video help = Robolectric.buildActivity(help_video.class).setup().get();
		assertEquals(3, help.listView.getAdapter().getCount());
		help.listView.performItemClick(null, 0, 0);
		assertEquals("To Play Video", ShadowToast.getTextOfLatestToast());
		// Long-press item 1 names the delete action.
		help.listView.getOnItemLongClickListener().onItemLongClick(help.listView, null, 0, 0);
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		assertEquals("To delete video", ShadowToast.getTextOfLatestToast());
		shadowOf(help).clickMenuItem(R.id.search);
		assertEquals("To search video in list by typing the name", ShadowToast.getTextOfLatestToast());
	}

	/**
	 * Stores the play mode, the checkbox that mutes the music stream and landscape orientation,
	 * then opens the player on a fixed path.
	 */
	static videoview player(String playMode) {
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
				.putString("list1", playMode).putBoolean("checkboxPref", true)
				.putString("screen", "Landscape").commit();
		Intent play = new Intent(RuntimeEnvironment.getApplication(), videoview.class)
				.putExtra("data", (CharSequence) "/videos/clip.mp4");
		return Robolectric.buildActivity(videoview.class, play).setup().get();
	}

	@Test
	public void playerRepeatsMutesTurnsAndGoesBack() {
		videoview player = player("Repeat");
		ShadowVideoView video = shadowOf((VideoView) player.findViewById(R.id.VideoView01));
		assertEquals("/videos/clip.mp4", video.getVideoURIString());
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, player.getRequestedOrientation());
		AudioManager audio = (AudioManager) player.getSystemService(Context.AUDIO_SERVICE);
		assertTrue(audio.isStreamMute(AudioManager.STREAM_MUSIC));
		// With Repeat, completion restarts the video instead of finishing the screen.
		video.getOnCompletionListener().onCompletion(null);
		assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
		assertFalse(player.isFinishing());
		// Back unmutes the music stream and returns to the tab screen.
		player.onBackPressed();
		assertFalse(audio.isStreamMute(AudioManager.STREAM_MUSIC));
		assertEquals(tabcontent.class.getName(),
				shadowOf(player).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void playerClosesAtTheEndUnlessRepeat() {
		videoview player = player("Once");
		// With Once, completion finishes the screen and unmutes the stream.
		shadowOf((VideoView) player.findViewById(R.id.VideoView01)).getOnCompletionListener().onCompletion(null);
		assertTrue(player.isFinishing());
		AudioManager audio = (AudioManager) player.getSystemService(Context.AUDIO_SERVICE);
		assertFalse(audio.isStreamMute(AudioManager.STREAM_MUSIC));
	}

	@Test
	public void cameraVideoPlaysBack() {
		AndroidIntentVideoRecording camera = Robolectric.buildActivity(AndroidIntentVideoRecording.class).setup().get();
		camera.findViewById(R.id.recording).performClick();
		Intent capture = shadowOf(camera).getNextStartedActivityForResult().intent;
		assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, capture.getAction());
		// Delivers a RESULT_OK capture whose data is alpha's file URI, which playback must then
		// load.
		shadowOf(camera).receiveResult(capture, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(alpha)));
		camera.findViewById(R.id.playback).performClick();
		assertEquals(Uri.fromFile(alpha).toString(),
				shadowOf((VideoView) camera.findViewById(R.id.videoview)).getVideoURIString());
	}
}
