/*
 * Custom View whose art setter, size and draw callbacks, and a() are native and are bound when the
 * class loads. It keeps the current bitmap plus Paint and Matrix objects as fields, created once
 * per view rather than once per draw; artPaint has bitmap filtering on.
 */
package apk.apkvision.games.forza;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import apk.apkvision.games.nativelib.NativeStrings;

public class KeyArtView extends View{
  // Binds the native methods of this class.
  static {
    NativeStrings.registerNatives(36, KeyArtView.class);
  }
  
  public Bitmap art;
  public final Paint artPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
  public final Paint fillPaint = new Paint();
  public final Paint strokePaint = new Paint();
  public final Matrix artMatrix = new Matrix();
  
  /**
   * Inflation from XML calls this two-argument constructor, so the view can be declared in
   * layouts.
   */
  public KeyArtView(Context context, AttributeSet attrs){
    super(context, attrs);
  }

  public native void setArt(Bitmap art);
  
  @Override
  public final native void onSizeChanged(int w, int h, int oldw, int oldh);
  
  @Override
  public final native void onDraw(Canvas canvas);

  public final native void a();
}
