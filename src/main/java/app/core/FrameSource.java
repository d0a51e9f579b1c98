package app.core;

public interface FrameSource {
	FrameHeader getHeader();
	FrameData getFrame(int n);
	int length();
	int getFrameOffset(int i);
	int getFrameDelay( int fi );
}
