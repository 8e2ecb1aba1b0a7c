package unnamed;

/** The result data that StatusResultCallback receives with a status. */
public class ResultData {
}
