/*
 * Callback that receives a list of directories, each typed to one BaseFile subtype.
 */
package unnamed;

import com.calvedex.bambooreading.ui.extend.pickvideo.beans.BaseFile;
import com.calvedex.bambooreading.ui.extend.pickvideo.beans.Directory;

import java.util.List;

public interface DirectoryCallback<T extends BaseFile> {

    void onResult(List<Directory<T>> directories);
}
