/*
 * Subclass that forwards the element callback to its parent constructor and overrides four boolean
 * flags, each fixed to return true.
 */
package app.core;

import app.core.OooOo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class BufferedChannel2<E> extends OooOo<E>{
    public BufferedChannel2(Function1<? super E, Unit> unit) {
        super(unit);
    }

    @Override
    public final boolean 攏瑹迀虚熂熋卿悍铒誦爵() {return true;}

    @Override
    public final boolean 枩棥钰蕎睨領喀镎遣跄() {return true;}

    @Override
    public final boolean 瞙餃莴埲() {return true;}

    @Override
    public final boolean 綩私(){return true;}
}
