/*
 * Holds four package-visible strings for one media row; albums fills only filePath and title.
 */
package melraRex.com;

class VideoViewInfo {
	String filePath;
	String title;
	String mimeType;
	String thumbPath;
}
