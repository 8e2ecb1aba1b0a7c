package unnamed;

/** The legacy consent info that ConsentBundleSetter is handed and does not read. */
public class ConsentInfo {
}
