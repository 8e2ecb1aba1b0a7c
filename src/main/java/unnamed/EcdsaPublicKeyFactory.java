/*
 * Turns a parsed ECDSA public-key message into a key object: the curve type and X and Y coordinate
 * bytes build a java.security ECPublicKey, and the point format, encoding and hash settings are
 * converted through CurveUtil and HashType and passed alongside it.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.interfaces.ECPublicKey;

public final class EcdsaPublicKeyFactory extends PrimitiveFactory {
  public EcdsaPublicKeyFactory(Class protoClass) {
    super(protoClass);
  }

  @Override
  public Object createPrimitive(Object object) throws GeneralSecurityException {
    // Any other message type makes this cast throw ClassCastException.
    EcdsaPublicKeyProto proto = (EcdsaPublicKeyProto) object;
    EcdsaParams params = proto.getParams();

    EcdsaCurveParams curve = params.getCurveParams();
    ECPublicKey key =
        EllipticCurves.getEcPublicKey(
            CurveUtil.toCurve(curve.getCurveType()),
            proto.getX().toBytes(),
            proto.getY().toBytes());
    final HashType hash =
        new HashType(params.getHashParams().getNumber());
    return new EcdsaPublicKeyImpl(
        key,
        curve.getKeyValue().toBytes(),
        CurveUtil.toPointFormat(curve.getPointFormat()),
        CurveUtil.toEncoding(params.getEncoding()),
        hash);
  }
}
